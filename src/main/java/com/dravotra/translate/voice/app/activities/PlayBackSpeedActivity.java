/*
 * Lets the user choose a text-to-speech speed and pitch from two 3-column grids and saves both on
 * exit. onCreate loads the saved values and positions from preferences, themes the cards, and
 * fills both SelectionAdapters from the same getPlaybackSpeeds list. Each adapter restores its
 * highlighted position from its own SharedPrefsHelper. initViews writes the current fields back to
 * preferences and finishes.
 */
package com.dravotra.translate.voice.app.activities;

import androidx.core.content.ContextCompat;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.dravotra.translate.voice.app.R;

import app.listeners.ActivityInjectBase;
import app.listeners.PlayBackSpeedClickListener;
import app.listeners.PlayBackSpeedHolder;

import java.util.ArrayList;

import app.conversation2.SelectionAdapter;

import app.dictionary.DictionaryHelper;

import databinding.PlayBackSpeedBinding;

public final class PlayBackSpeedActivity extends ActivityInjectBase {
    /**
     * savedSpeedPos and savedPitchPos, like speechSpeed and speechPitch, use -1 as an unset
     * marker, and initViews puts them back to -1 after saving.
     */
    public int savedSpeedPos = -1;
    /**
     * Default of 3 matches the fallback used when "SpeechSpeedPos" and "pitchPos" are read from
     * preferences.
     */
    public int speedPos = 3;
    public int pitchPos = 3;
    public int savedPitchPos = -1;
    public float speechSpeed = -1.0F;
    public float defaultSpeed = 1.0F;
    public float defaultPitch = 1.0F;
    public float speechPitch = -1.0F;

    public PlayBackSpeedBinding binding;
    public SelectionAdapter speechSpeedAdapter;
    public SelectionAdapter pitchAdapter;
    public static final int defaultIndex = 0;

    public PlayBackSpeedActivity() {
        super(1);
    }

    @Override
    public final void initViews() {
        try {
            // Whatever the fields hold at this moment is saved, including -1 if speechSpeed or
            // speechPitch was never set.
            this.getSharedPrefsHelper().prefs.edit().putFloat("SpeechSpeedValue", this.speechSpeed).apply();
            this.getSharedPrefsHelper().prefs.edit().putInt("SpeechSpeedPos", this.speedPos).apply();
            this.savedSpeedPos = -1;
            this.speechSpeed = -1.0F;
            this.getSharedPrefsHelper().prefs.edit().putFloat("speechSpeedPitch", this.speechPitch).apply();
            this.getSharedPrefsHelper().prefs.edit().putInt("pitchPos", this.pitchPos).apply();
            this.savedPitchPos = -1;
            this.speechPitch = -1.0F;
        } catch (Exception e) {
        }

        // finish() runs even when a preference write throws, so the screen always closes, possibly
        // without saving.
        this.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(this.binding.root);
        this.speechSpeed = this.getSharedPrefsHelper().getSpeechSpeed();
        this.speedPos = this.getSharedPrefsHelper().prefs.getInt("SpeechSpeedPos", 3);
        // Pitch falls back to 1.0 and position 3 when nothing is saved yet.
        this.speechPitch = this.getSharedPrefsHelper().prefs.getFloat("speechSpeedPitch", 1.0F);
        this.pitchPos = this.getSharedPrefsHelper().prefs.getInt("pitchPos", 3);
        PlayBackSpeedBinding binding = this.binding;
        RecyclerView pitchRecyclerView = binding.pitchRecyclerView;
        RecyclerView speedRecyclerView = binding.speedRecyclerView;
        if (this.getSharedPrefsHelper().isDarkTheme()) {
            int mainBackgroundColor = ContextCompat.getColor(this, R.color.darkTheme);
            int secondaryBackgroundColor = ContextCompat.getColor(this, R.color.bg_color_night);
            int someElementsColor = ContextCompat.getColor(this, R.color.white);
            binding.speedCard.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_w_dark));
            Drawable cardBackground = ContextCompat.getDrawable(this, R.drawable.bg_w_dark);
            binding.pitchCard.setBackground(cardBackground);
            binding.toolbar.setBackgroundColor(mainBackgroundColor);
            binding.contentLayout.setBackgroundColor(secondaryBackgroundColor);
            binding.titleText.setTextColor(someElementsColor);
            binding.speedLabel.setTextColor(someElementsColor);
            binding.pitchLabel.setTextColor(someElementsColor);
            binding.backButton.setColorFilter(someElementsColor);
        } else {
            // In light theme only the speed card gets a new background; the pitch card keeps its
            // layout default.
            binding.speedCard.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_w));
            binding.titleText.setTextColor(ContextCompat.getColor(this, R.color.black));
        }

        binding.backButton.setOnClickListener(new PlayBackSpeedClickListener(this, 0));

        try {
            speedRecyclerView.setHasFixedSize(true);
            // Both grids have 3 columns, so the options wrap into rows of three.
            speedRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            speedRecyclerView.setAdapter(this.speechSpeedAdapter);
        } catch (Exception e) {
        }

        try {
            pitchRecyclerView.setHasFixedSize(true);
            pitchRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            pitchRecyclerView.setAdapter(this.pitchAdapter);
        } catch (Exception e) {
        }

        SelectionAdapter speedAdapter = this.speechSpeedAdapter;
        ArrayList speeds = DictionaryHelper.getPlaybackSpeeds();
        speedAdapter.tag = new PlayBackSpeedHolder(this);
        speedAdapter.items = speeds;
        // selectedPosition is read from the adapter's own prefs with the same key and default as
        // speedPos above, so the highlight matches the saved position.
        speedAdapter.selectedPosition = speedAdapter.sharedPrefs.prefs.getInt("SpeechSpeedPos", 3);
        SelectionAdapter pitchSelectionAdapter = this.pitchAdapter;
        // Pitch uses the same option list as speed, so a pitch position indexes the same set of
        // values.
        ArrayList pitches = DictionaryHelper.getPlaybackSpeeds();
        pitchSelectionAdapter.tag = new PlayBackSpeedHolder(this);
        pitchSelectionAdapter.items = pitches;
        pitchSelectionAdapter.selectedPosition = pitchSelectionAdapter.sharedPrefs.prefs.getInt("pitchPos", 3);

        binding.doneButton.setOnClickListener(new PlayBackSpeedClickListener(this, 1));
    }
}
