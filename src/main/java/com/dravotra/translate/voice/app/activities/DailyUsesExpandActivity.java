/*
 * Shows the daily-use phrases of one category as a list and can translate the user's favourites in
 * one batch. onCreate applies the theme, shows a native ad to non-premium users who are online,
 * reads the 1-based "itemPos" extra to pick the category title and the row to highlight, then
 * builds the list. translateAll shows a loading dialog, joins the favourites into
 * DictionaryHelper.searchQuery and runs a TranslateTask whose owner is a LabelsReceiver tied to
 * this activity. setupRecyclerView rebinds the list and dismisses that dialog. onPause and
 * onDestroy stop the adapter's player and clear the speaking flags, and onResume clears them on
 * the favourites.
 */
package com.dravotra.translate.voice.app.activities;

import model.CategoryItem;
import model.CountryItem;
import model.DailyUseItem;
import models.LanguageItem;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import colors.ColorResolver;

import drawables.ContextDrawables;

import contracts.StartActivityContract;

import androidx.appcompat.app.AlertDialog;

import app.dictionary.SharedState;
import com.dravotra.translate.voice.app.R;

import app.di.HiltActivityBase;

import app.listeners.DailyUsesClickListener;
import app.listeners.ParamChecks;

import app.conversation2.ChildAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.wrapper.LabelsReceiver;

import app.dictionary.AppUtils;
import app.dictionary.DictionaryHelper;
import app.dictionary.LanguageConfig;

import app.lambdas.TaggedCallback;

import app.coroutine.TaskStatus;

import databinding.DailyUsesExpandBinding;
import app.databinding.DialogBinding;

import translate.ui.TranslateTask;

public final class DailyUsesExpandActivity extends HiltActivityBase {
    public static final int DEFAULT_POSITION;
    public static final int DEFAULT_TYPE = 0;
    public ChildAdapter dailyUsesAdapter;
    public AlertDialog loadingDialog;
    public DailyUsesExpandBinding binding;
    /**
     * -1 means no row is highlighted. onCreate replaces it with the "itemPos" extra when extras
     * are present.
     */
    public int selectedPos = -1;
    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * activity is created, as the Activity Result API requires.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(new StartActivityContract(), new TaggedCallback(28, this));

    static {
        DEFAULT_POSITION = 0;
    }

    public DailyUsesExpandActivity() {
        super(1);
    }

    @Override
    public final void onStopped() {
    }

    @Override
    public final void setPlaying(boolean playing) {
    }

    @Override
    public final void onAudioReady(boolean ready) {
    }

    /**
     * createDialog replaces loadingDialog on every call, so each batch shows a freshly built
     * dialog. An error while showing it does not stop the translation.
     */
    public final void translateAll() {
        try {
            createDialog();
            AlertDialog dialog = this.loadingDialog;
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception unused) {
        }
        ArrayList arrayList = DictionaryHelper.favoriteList;
        // The favourites are joined only when there is at least one and the query is currently
        // empty. Example: favourites "Hi" and "Bye" give "Hi", then "Hi\n#@\nBye", because the
        // separator goes in only once the query is non-empty.
        if (arrayList.size() > 0 && ParamChecks.areEqual(DictionaryHelper.searchQuery, "")) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                DailyUseItem dailyUseItem = (DailyUseItem) it.next();
                if (!ParamChecks.areEqual(DictionaryHelper.searchQuery, "")) {
                    final String concat = DictionaryHelper.searchQuery + "\n#@\n";
                    DictionaryHelper.searchQuery = concat;
                }
                final String concat2 = DictionaryHelper.searchQuery + dailyUseItem.text;
                DictionaryHelper.searchQuery = concat2;
            }
        }
        // The target is the selected extended-language index, the same index onCreate uses for the
        // source label.
        TranslateTask translateTask = new TranslateTask(DictionaryHelper.searchQuery, getSharedPrefsHelper().getSelectedExtendedIndex());
        LabelsReceiver taggedAdapter = new LabelsReceiver(0, this);
        try {
            // The owner is set before execute, so the task reports back to this activity through
            // the LabelsReceiver.
            translateTask.owner = taggedAdapter;
            if (translateTask.status == TaskStatus.RUNNING) {
                translateTask.cancel();
            }
        } catch (Exception unused2) {
        }
        Void[] voidArr = new Void[0];
        // The task takes no parameters; the query and index were passed to its constructor.
        translateTask.execute(voidArr);
    }

    /**
     * Does nothing when no dialog exists or it is already hidden, and ignores any error from
     * dismiss.
     */
    public final void dismissDialog() {
        try {
            AlertDialog dialog = this.loadingDialog;
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception unused) {
        }
    }

    /**
     * When a row is selected, exactly the history items whose position equals selectedPos get
     * selected set to true. Example: selectedPos 3 selects the item at position 3 and clears all
     * others. The layout manager and adapter are set again on every call, then the history list is
     * submitted and the loading dialog is dismissed.
     */
    public final void setupRecyclerView() {
        int pos = this.selectedPos;
        if (pos != -1) {
            Iterator it = DictionaryHelper.historyList.iterator();
            while (it.hasNext()) {
                DailyUseItem dailyUseItem = (DailyUseItem) it.next();
                dailyUseItem.selected = pos == dailyUseItem.position;
            }
        }
        DailyUsesExpandBinding binding = getBinding();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(getDailyUsesAdapter());
        getDailyUsesAdapter().submitList(DictionaryHelper.historyList);
        dismissDialog();
    }

    /**
     * Builds the loading dialog from DialogBinding and stores it in loadingDialog. The cancel text
     * is wired to DailyUsesClickListener tag 2, and the background and text colours follow the
     * dark-theme preference. A failure at any point leaves whatever dialog was already assigned.
     */
    public final void createDialog() {
        boolean isDarkTheme;
        TextView textView;
        TextView textView2;
        try {
            DialogBinding inflate = DialogBinding.inflate(getLayoutInflater());
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(inflate.root);
            this.loadingDialog = builder.create();
            inflate.tvCancel.setOnClickListener(new DailyUsesClickListener(this, 2));
            isDarkTheme = getSharedPrefsHelper().isDarkTheme();
            textView = inflate.titleView;
            textView2 = inflate.subtitleView;
            View view = inflate.dialogBackground;
            try {
                if (isDarkTheme) {
                    int color = ColorResolver.getColor(this, R.color.white);
                    view.setBackground(ContextDrawables.getDrawable(this, R.drawable.bg_b_dark));
                    textView2.setTextColor(color);
                    textView.setTextColor(color);
                } else {
                    int color2 = ColorResolver.getColor(this, R.color.black);
                    view.setBackground(ContextDrawables.getDrawable(this, R.drawable.whitee_bgg));
                    textView2.setTextColor(color2);
                    textView.setTextColor(color2);
                }
                AlertDialog appDialog = this.loadingDialog;
                if (appDialog != null) {
                    appDialog.setCanceledOnTouchOutside(true);
                    appDialog.setCancelable(false);
                    Window window = appDialog.getWindow();
                    if (window != null) {
                        // A transparent window background lets the layout's own background
                        // drawable give the dialog its look.
                        window.setBackgroundDrawable(new ColorDrawable(0));
                    }
                }
            } catch (Exception unused) {
            }
        } catch (Exception unused2) {
        }
    }

    /**
     * Throws through ParamChecks when the field is unassigned. setupRecyclerView, onPause and
     * onDestroy all rely on it being set before they run.
     */
    public final ChildAdapter getDailyUsesAdapter() {
        ChildAdapter childAdapter = this.dailyUsesAdapter;
        if (childAdapter != null) {
            return childAdapter;
        }
        ParamChecks.throwUninitializedPropertyAccessException("dailyUsesAdapter");
        throw null;
    }

    /**
     * onCreate calls this first, so binding must already be assigned by the time onCreate runs.
     */
    public final DailyUsesExpandBinding getBinding() {
        DailyUsesExpandBinding dailyUsesExpandBinding = this.binding;
        if (dailyUsesExpandBinding != null) {
            return dailyUsesExpandBinding;
        }
        ParamChecks.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Clears the speaking flag on favourites only; the history list is cleared in onPause and
     * onDestroy.
     */
    public final void resetSelection() {
        List items = AppUtils.items;
        String[] mimeTypes = DictionaryHelper.documentMimeTypes;
        for (DailyUseItem dailyUseItem : (ArrayList<DailyUseItem>) DictionaryHelper.favoriteList) {
            if (dailyUseItem.speaking) {
                dailyUseItem.speaking = false;
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        final DailyUsesExpandBinding binding = getBinding();
        // The native ad is configured only for non-premium users with a connection; otherwise the
        // ad container is hidden.
        if (!getSharedPrefsHelper().isPremium() && getCheckInternetPermission().isConnected()) {
            getBinding().adContainer.setVisibility(0);
            boolean firstAdEnabled = SharedState.L;
            boolean secondAdEnabled = SharedState.X;
            LinearLayout linearLayout = getBinding().adContainer;
            configure(false, firstAdEnabled, "Daily_Expand_Native", secondAdEnabled, "Small_native_daily_all_categories", linearLayout, false, SharedState.p);
        } else {
            getBinding().adContainer.setVisibility(8);
        }
        boolean isDarkTheme = getSharedPrefsHelper().isDarkTheme();
        TextView textView = binding.titleText;
        // The dark branch restyles the whole header, card and icons, while the light branch sets
        // only the main background, title colour and arrow tint.
        if (isDarkTheme) {
            DailyUsesExpandBinding binding2 = getBinding();
            int colorDark = ColorResolver.getColor(this, R.color.white);
            int colorDarks = ColorResolver.getColor(this, R.color.bg_color_night);
            binding2.mainLayout.setBackgroundColor(colorDarks);
            binding2.titleText.setTextColor(colorDark);
            binding2.languageName.setTextColor(colorDark);
            binding2.headerText.setTextColor(colorDark);
            binding2.arrowIcon.setColorFilter(colorDark);
            binding2.menuIcon.setColorFilter(colorDark);
            binding2.backButton.setColorFilter(colorDark);
            Drawable background = ContextDrawables.getDrawable(this, R.drawable.chat_bg_night);
            binding2.cardLayout.setBackground(background);
            int darkTheme = ColorResolver.getColor(this, R.color.darkTheme);
            binding2.headerLayout.setBackgroundColor(darkTheme);
        } else {
            int colorDark = ColorResolver.getColor(this, R.color.black);
            binding.mainLayout.setBackgroundColor(ColorResolver.getColor(this, R.color.white));
            textView.setTextColor(colorDark);
            binding.arrowIcon.setColorFilter(colorDark);
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // "itemPos" is 1-based: itemPos 1 reads the title at index 0 of AppUtils.getItems().
            // Without extras, selectedPos stays -1 and the header keeps its layout text.
            this.selectedPos = extras.getInt("itemPos");
            String items = ((CategoryItem) AppUtils.getItems().get(this.selectedPos - 1)).title;
            binding.headerText.setText(items);
        }
        // Called after selectedPos is read, so the highlighted row matches the extra.
        setupRecyclerView();
        DailyUsesClickListener sharedClickListener = new DailyUsesClickListener(this, 0);
        binding.backButton.setOnClickListener(sharedClickListener);
        // Must run before AppUtils.languages is read; both the name and the flag come from the
        // stored language index.
        AppUtils.ensureLanguages(this);
        ArrayList languages = AppUtils.languages;
        String displayName = ((CountryItem) languages.get(getSharedPrefsHelper().getLanguageIndex())).name;
        binding.languageName.setText(displayName);
        int flagRes = ((CountryItem) languages.get(getSharedPrefsHelper().getLanguageIndex())).flagResId;
        binding.flagView.setImageResource(flagRes);
        String sourceLocale = ((LanguageItem) LanguageConfig.getExtendedLanguages().get(getSharedPrefsHelper().getSelectedExtendedIndex())).name;
        textView.setText(sourceLocale);
        int iconRes = ((LanguageItem) LanguageConfig.getExtendedLanguages().get(getSharedPrefsHelper().getSelectedExtendedIndex())).flagResId;
        binding.iconView.setImageResource(iconRes);

        DailyUsesClickListener sharedClickListener1 = new DailyUsesClickListener(this, 1);
        binding.cardLayout.setOnClickListener(sharedClickListener1);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops playback before clearing the speaking flags, so no history item is left marked as
        // playing.
        getDailyUsesAdapter().stopPlayer();
        String[] mimeTypes = DictionaryHelper.documentMimeTypes;
        for (DailyUseItem dailyUseItem : (ArrayList<DailyUseItem>) DictionaryHelper.historyList) {
            if (dailyUseItem.speaking) {
                dailyUseItem.speaking = false;
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        ChildAdapter dailyUsesAdapter = getDailyUsesAdapter();
        try {
            // Clears the flag of the adapter's selected row and redraws only that row. A
            // selectedPosition outside the list throws, and the error is ignored.
            DailyUseItem dailyUseItem = (DailyUseItem) dailyUsesAdapter.getItem(dailyUsesAdapter.selectedPosition);
            if (dailyUseItem != null && dailyUseItem.speaking) {
                dailyUseItem.speaking = false;
                dailyUsesAdapter.notifyItemChanged(dailyUsesAdapter.selectedPosition);
            }
        } catch (Exception unused) {
        }
        getDailyUsesAdapter().stopPlayer();
        String[] mimeTypes = DictionaryHelper.documentMimeTypes;
        for (DailyUseItem dailyUseItem2 : (ArrayList<DailyUseItem>) DictionaryHelper.historyList) {
            if (dailyUseItem2.speaking) {
                dailyUseItem2.speaking = false;
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        resetSelection();
    }
}
