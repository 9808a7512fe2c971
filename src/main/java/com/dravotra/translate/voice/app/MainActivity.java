package com.dravotra.translate.voice.app;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

import app.di.CameraPermissionResultListener;
import app.di.DialogButtonClickListener;
import app.di.HiltActivityBase;
import app.di.RatingChangeListener;
import app.dictionary.AppUtils;
import app.dictionary.DictionaryHelper;
import app.navigation.CameraResultListener;

import databinding.MainBinding;

import com.dravotra.translate.voice.app.activities.HistoryActivity;
import com.dravotra.translate.voice.app.activities.PremiumAdsActivity;
import com.dravotra.translate.voice.app.activities.SettingActivity;

import core.HostNavigationListener;

import navigation.FragmentListener;

import purchase.PurchaseListener;

import translate.ui.ConversationFragment;
import translate.ui.CropFragment;
import translate.ui.TranslateFragment;

/**
 * Home screen: the bubble tab bar over the translate, conversation, camera and file tabs, with the
 * history, settings, premium and theme buttons in the header. Text handed in through the "text"
 * extra (clipboard service, widget) or from the camera and file tabs ends up in the translate
 * tab's input.
 */
public final class MainActivity extends HiltActivityBase implements FragmentListener, CameraResultListener {
    public static final int DEFAULT_MODE = 0;

    public MainBinding binding;

    /**
     * 1 while the conversation tab is shown, 0 otherwise.
     */
    public int pendingCount;

    /**
     * The fragments told about a purchase; CameraPermissionResultListener picks one by
     * AppUtils.videoReady (0 translate, 1 conversation, 3 file tab).
     */
    public PurchaseListener translateFragment;
    public PurchaseListener voiceFragment;
    public PurchaseListener settingsFragment;

    public final PageState pageState = new PageState();

    public AlertDialog exitDialog;

    // CameraPermissionResultListener serves all three launchers (case 2 the CAMERA permission,
    // 0 a saved chat picked in HistoryActivity, 1 the premium screen's result).
    public final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), (ActivityResultCallback) new CameraPermissionResultListener(this, 2));

    /**
     * The launchers are registered as fields so that registration happens before the activity is
     * started, as the Activity Result API requires.
     */
    public final ActivityResultLauncher<Intent> historyLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (ActivityResultCallback) new CameraPermissionResultListener(this, 0));

    public final ActivityResultLauncher<Intent> premiumLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (ActivityResultCallback) new CameraPermissionResultListener(this, 1));

    public MainActivity() {
        super(0);
    }

    public final MainBinding getBinding() {
        // Throws when binding has not been assigned, so it has to be set before onCreate calls
        // this.
        MainBinding mainBinding = this.binding;
        if (mainBinding == null) {
            throw new IllegalStateException("binding");
        }
        return mainBinding;
    }

    public final PageState getPageState() {
        return this.pageState;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language picker empties the list when it applies a language; home builds it again.
        AppUtils.ensureLanguages(this);
        MainBinding binding = getBinding();
        setContentView(binding.root);

        binding.bottomBar.setNavigationChangeListener(new HostNavigationListener(this));
        binding.history.setOnClickListener(view -> this.historyLauncher.launch(new Intent(this, HistoryActivity.class)));
        binding.settings.setOnClickListener(view -> startActivity(new Intent(this, SettingActivity.class)));
        binding.removeAdScreen.setOnClickListener(view -> openPremium());
        binding.themeChange.setOnClickListener(view -> switchTheme());
        // A premium user gets no premium button. The premium screen's outcome comes back through
        // premiumLauncher's listener.
        if (getSharedPrefsHelper().isPremium()) {
            binding.removeAdScreen.setVisibility(View.GONE);
        }

        // The extra is read before the first fragment is created, so a new TranslateFragment finds
        // the text when its view is created.
        takeText(getIntent());
        // After a recreate (theme switch, rotation) the fragment manager restores the current tab,
        // and adding one here would replace it.
        if (savedInstanceState == null) {
            showFragment(new TranslateFragment());
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see this intent rather than the one that first
        // started the screen.
        setIntent(intent);
        if (takeText(intent)) {
            // On the translate tab, a fresh fragment is needed to pick up the text. On another
            // tab, selecting item 0 leaves showing the tab to the navigation listener.
            if (getBinding().bottomBar.getCurrentActiveItemPosition() == 0) {
                showFragment(new TranslateFragment());
            } else {
                getBinding().bottomBar.setCurrentActiveItem(0);
            }
        }
    }

    /**
     * Puts a non-empty "text" extra where the translate tab picks up its input when its view is
     * created.
     */
    public final boolean takeText(Intent intent) {
        String text = intent == null ? null : intent.getStringExtra("text");
        // Null or empty text is ignored and leaves any earlier lastQuery in place.
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        DictionaryHelper.lastQuery = text;
        return true;
    }

    public final void showFragment(Fragment fragment) {
        // A fragment that is not a PurchaseListener is still shown, but its slot is set to null.
        PurchaseListener listener = fragment instanceof PurchaseListener ? (PurchaseListener) fragment : null;
        if (fragment instanceof TranslateFragment) {
            this.translateFragment = listener;
        } else if (fragment instanceof ConversationFragment) {
            this.voiceFragment = listener;
        } else if (fragment instanceof CropFragment) {
            this.settingsFragment = listener;
        }
        // commitAllowingStateLoss lets a tab switch after onSaveInstanceState go through instead
        // of throwing. That change can be lost if the state is later restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commitAllowingStateLoss();
    }

    public final void showSnackbar(int message, int action, View.OnClickListener listener) {
        Snackbar.make(getBinding().root, message, Snackbar.LENGTH_LONG).setAction(action, listener).show();
    }

    /**
     * Closes the exit dialog that DialogButtonClickListener and RatingChangeListener hand back.
     */
    public final void showDialog(AlertDialog dialog) {
        // Dismissing a dialog whose window is already gone can throw. The exception is ignored so
        // that closing never fails.
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    public final void openPremium() {
        DictionaryHelper.logAnalyticsEvent(this, "In_App_Click");
        // Without a connection the premium screen is not opened, and only the toast shows.
        if (getCheckInternetPermission().isConnected()) {
            this.premiumLauncher.launch(new Intent(this, PremiumAdsActivity.class));
        } else {
            AppUtils.showToast(this, getString(R.string.no_internet));
        }
    }

    /**
     * Flips the DarkTheme preference; recreating the screen lets every view read it again.
     */
    public final void switchTheme() {
        boolean dark = getSharedPrefsHelper().isDarkTheme();
        // apply writes to disk asynchronously but updates the in-memory preferences at once, so
        // the recreated screen already reads the new value.
        getSharedPrefsHelper().preferences.edit().putBoolean("DarkTheme", !dark).apply();
        recreate();
    }

    /**
     * Back on the home screen asks before leaving and offers a rating.
     */
    @Override
    public final void initViews() {
        // Keeps repeated back presses from stacking a second exit dialog.
        if (this.exitDialog != null && this.exitDialog.isShowing()) {
            return;
        }
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        RatingBar ratingBar = new RatingBar(this);
        ratingBar.setNumStars(5);
        // Step 1 limits the rating to whole stars, from 1 to 5, with 0 before any touch.
        ratingBar.setStepSize(1.0f);
        content.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        LinearLayout buttons = new LinearLayout(this);
        Button stay = new Button(this);
        stay.setText(R.string.rate_cancel);
        Button exit = new Button(this);
        exit.setText(R.string.exit);
        buttons.addView(stay);
        buttons.addView(exit);
        content.addView(buttons);

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.rate_title)
                .setMessage(R.string.rate_message)
                .setView(content)
                .create();
        // The listeners get the dialog so they can close it through showDialog.
        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this, dialog));
        // 0 and 1 tell the shared listener which button was pressed: 0 is stay, 1 is exit.
        stay.setOnClickListener(new DialogButtonClickListener(this, dialog, 0));
        exit.setOnClickListener(new DialogButtonClickListener(this, dialog, 1));
        // Kept so onDestroy can dismiss it, avoiding a window that outlives the activity.
        this.exitDialog = dialog;
        dialog.show();
    }

    /**
     * These listener callbacks are left empty on the home screen.
     */
    @Override
    public final void onAudioReady(boolean autoPlay) {
    }

    @Override
    public final void onStopped() {
    }

    @Override
    public final void setPlaying(boolean playing) {
    }

    @Override
    public final void onDestroy() {
        if (this.exitDialog != null) {
            showDialog(this.exitDialog);
        }
        super.onDestroy();
    }

    /**
     * What the translate tab selects when the camera or file tab hands it text: -1 makes the
     * translator detect the source language.
     */
    public final class PageState {
        /**
         * Write this only through setSelected, so the stored source-language index stays in step.
         */
        public int selected;

        public final void setSelected(int selected) {
            this.selected = selected;
            // Also passed to setFromIndex, so the stored source language follows. -1 is passed on
            // unchanged.
            getSharedPrefsHelper().setFromIndex(selected);
        }
    }
}
