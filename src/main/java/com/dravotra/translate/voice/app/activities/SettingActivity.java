/*
 * Runs the settings screen. An activity result launcher is registered in the constructor. onCreate
 * shows the binding and, in night mode, recolours icons, texts, arrows and the toolbar. It then
 * fills in the current language name and wires each row to a SettingClickListener whose index
 * picks the action. The clipboard row is hidden from API 29 up, and the clipboard service's
 * running state and the switch are both driven by the stored "boolValue" preference, defaulting to
 * false.
 */
package com.dravotra.translate.voice.app.activities;

import com.dravotra.translate.voice.app.R;

import callbacks.ResultHandler;
import colors.ColorResolver;
import contracts.StartActivityContract;
import databinding.SettingBinding;
import app.dictionary.AppUtils;
import app.listeners.ActivityInjectBase;
import app.listeners.ParamChecks;
import app.listeners.SettingClickListener;
import model.CountryItem;
import app.ui.listeners.DispatchingClickListener;
import com.dravotra.translate.voice.app.constants.ClipboardService;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.SwitchCompat;

public final class SettingActivity extends ActivityInjectBase {
    public static final int $stable = 0;
    public static final int DEFAULT_MODE = 0;
    public SettingBinding binding;
    public final ActivityResultLauncher activityLauncher;

    public SettingActivity() {
        super(3);
        // The launcher is registered in the constructor because AndroidX requires registration
        // before the activity reaches STARTED; results are passed to ResultHandler.
        StartActivityContract contract = new StartActivityContract();
        ActivityResultLauncher activityLauncherP = registerForActivityResult(contract, new ResultHandler(0, this));
        this.activityLauncher = activityLauncherP;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SettingBinding l = binding;
        if (l == null) {
            ParamChecks.throwUninitialized("binding");
            throw null;
        }
        setContentView(l.root);

        SettingBinding settingBinding = binding;
        if (settingBinding == null) {
            ParamChecks.throwUninitialized("binding");
            throw null;
        }
        SwitchCompat clipboardToggle = settingBinding.clipboardSwitch;

        if (getSharedPrefsHelper().isNightMode()) {
            // Icons and body text turn white, section headers turn light blue, and only the
            // toolbar gets the dark background.
            int white = ColorResolver.getColor(this, R.color.white);
            int darkColor = ColorResolver.getColor(this, R.color.darkTheme);
            int lightBlue = ColorResolver.getColor(this, R.color.lightBlueColor);

            settingBinding.backIcon.setColorFilter(white);
            settingBinding.languageIcon.setColorFilter(white);
            settingBinding.rateUsIcon.setColorFilter(white);
            settingBinding.shareIcon.setColorFilter(white);
            settingBinding.titleText.setTextColor(white);
            settingBinding.languageValue.setTextColor(white);
            settingBinding.generalHeader.setTextColor(lightBlue);
            settingBinding.clipboardHeader.setTextColor(lightBlue);
            settingBinding.aboutHeader.setTextColor(lightBlue);
            settingBinding.languageText.setTextColor(white);
            settingBinding.rateUsText.setTextColor(white);
            settingBinding.shareText.setTextColor(white);
            settingBinding.privacyPolicyText.setTextColor(white);
            settingBinding.moreAppsText.setTextColor(white);
            settingBinding.privacyPolicyIcon.setColorFilter(white);
            settingBinding.moreAppsIcon.setColorFilter(white);
            settingBinding.feedbackIcon.setColorFilter(white);
            settingBinding.clipboardIcon.setColorFilter(white);
            settingBinding.languageArrow.setColorFilter(white);
            settingBinding.rateUsArrow.setColorFilter(white);
            settingBinding.shareArrow.setColorFilter(white);
            settingBinding.privacyPolicyArrow.setColorFilter(white);
            settingBinding.moreAppsArrow.setColorFilter(white);
            settingBinding.toolbar.setBackgroundColor(darkColor);
        }

        // The stored language index selects an entry in AppUtils.languages; an index outside the
        // list throws here, and nothing in onCreate catches it.
        settingBinding.languageValue.setText(((CountryItem) AppUtils.languages.get(getSharedPrefsHelper().getLanguageIndex())).name);
        settingBinding.premiumRow.setOnClickListener(new SettingClickListener(this, 0));
        settingBinding.playbackSpeedRow.setOnClickListener(new SettingClickListener(this, 1));
        settingBinding.privacyPolicyRow.setOnClickListener(new SettingClickListener(this, 2));
        settingBinding.shareRow.setOnClickListener(new SettingClickListener(this, 3));

        // Android 10 (API 29) limits clipboard reads by apps that are not in focus. From that
        // level the row is GONE (8); below it, VISIBLE (0).
        if (Build.VERSION.SDK_INT >= 29) {
            settingBinding.clipboardRow.setVisibility(8);
        } else {
            settingBinding.clipboardRow.setVisibility(0);
        }

        // The service is started when "boolValue" is true and stopped otherwise, whatever the API
        // level, and the switch is set to the same value. Any exception here is swallowed, leaving
        // the switch in its layout state.
        try {
            if (getSharedPrefsHelper().prefs.getBoolean("boolValue", false)) {
                Intent serviceIntent = new Intent(this, ClipboardService.class);
                startService(serviceIntent);
            } else {
                Intent serviceIntent2 = new Intent(this, ClipboardService.class);
                stopService(serviceIntent2);
            }
            // The preference is read again rather than reusing the value from the branch above;
            // both reads default to false.
            clipboardToggle.setChecked(getSharedPrefsHelper().prefs.getBoolean("boolValue", false));
        } catch (Exception ignored) {
        }

        // The toggle handler gets the binding as well as the activity, with index 2 picking its
        // action.
        clipboardToggle.setOnClickListener(new DispatchingClickListener(this, 2, settingBinding));

        // Indexes 4 to 6 continue the SettingClickListener numbering after 0 to 3 above.
        settingBinding.moreAppsRow.setOnClickListener(new SettingClickListener(this, 4));
        settingBinding.rateUsRow.setOnClickListener(new SettingClickListener(this, 5));
        settingBinding.languageRow.setOnClickListener(new SettingClickListener(this, 6));
    }
}
