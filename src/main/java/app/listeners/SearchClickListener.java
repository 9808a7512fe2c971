/*
 * Handles clicks on the language search screen. Action 0 swaps the source and target languages. It
 * refuses when the main pair's source is auto-detect, and does nothing when both languages are
 * equal or a swap is already running. Otherwise it marks the swap active, starts the rotate
 * animation and hides the pair, passing runnables that continue the swap. Action 1 rebuilds the
 * views, action 2 returns a selection of -1, and any other value reloads ads.
 */
package app.listeners;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.dravotra.translate.voice.app.R;
import com.dravotra.translate.voice.app.activities.LanguageSearchActivity;

import app.dictionary.AppUtils;

import java.util.List;

public final class SearchClickListener implements View.OnClickListener {
    public final int action;
    public final LanguageSearchActivity activity;

    public SearchClickListener(LanguageSearchActivity languageSearchActivity, int i) {
        this.action = i;
        this.activity = languageSearchActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = action;
        LanguageSearchActivity languageSearchActivity = activity;
        switch (i) {
            case 0:
                int i2 = LanguageSearchActivity.defaultIndex;
                ParamChecks.checkNotNullParameter(languageSearchActivity, "this$0");
                int i3;
                // -1 means the source language is set to auto-detect, which cannot be swapped
                if (languageSearchActivity.getSharedPrefsHelper().getFromLanguage() == -1 && ((i3 = languageSearchActivity.listType) == 0 || i3 == 1)) {
                    List list = AppUtils.items;
                    String string = languageSearchActivity.getString(R.string.auto_detect_swap);
                    ParamChecks.checkNotNullExpressionValue(string, "getString(...)");
                    AppUtils.showToast(languageSearchActivity, string);
                    return;
                }
                // Any exception during the swap attempt is swallowed and the tap is dropped.
                try {
                    // isSearchActive is set before the animation and hide start, so taps during a
                    // running swap return here without starting a second one. This listener never
                    // clears the flag.
                    if (!languageSearchActivity.isSearchActive) {
                        int i4 = languageSearchActivity.listType;
                        if (i4 == 0 || i4 == 1) {
                            // Swapping two equal languages would change nothing, so such a tap is
                            // ignored.
                            if (languageSearchActivity.getSharedPrefsHelper().getFromLanguage() != languageSearchActivity.getSharedPrefsHelper().getToLanguage()) {
                                languageSearchActivity.isSearchActive = true;
                                // A failure to load or set the animation is swallowed, so the swap
                                // itself still goes ahead.
                                try {
                                    languageSearchActivity.getBinding().swapButton.setAnimation(AnimationUtils.loadAnimation(languageSearchActivity, R.anim.rotate_swap_button));
                                } catch (Exception unused) {
                                }
                                // Kind 0 is passed to both runnables on the main-pair path, and
                                // kind 1 on the alternate-pair path below.
                                languageSearchActivity.hideLanguagePair(new LanguageSpinnerRunnable(languageSearchActivity, new LanguageSearchRunnable(languageSearchActivity, 0), 0));
                                return;
                            }
                            return;
                        } else if (languageSearchActivity.getSharedPrefsHelper().getAltFromLanguage() != languageSearchActivity.getSharedPrefsHelper().getAltToLanguage()) {
                            languageSearchActivity.isSearchActive = true;
                            try {
                                languageSearchActivity.getBinding().swapButton.setAnimation(AnimationUtils.loadAnimation(languageSearchActivity, R.anim.rotate_swap_button));
                            } catch (Exception unused2) {
                            }
                            languageSearchActivity.hideLanguagePair(new LanguageSpinnerRunnable(languageSearchActivity, new LanguageSearchRunnable(languageSearchActivity, 1), 1));
                            return;
                        } else {
                            return;
                        }
                    }
                    return;
                } catch (Exception unused3) {
                    return;
                }
            case 1:
                int i5 = LanguageSearchActivity.defaultIndex;
                ParamChecks.checkNotNullParameter(languageSearchActivity, "this$0");
                languageSearchActivity.initViews();
                return;
            case 2:
                int i6 = LanguageSearchActivity.defaultIndex;
                ParamChecks.checkNotNullParameter(languageSearchActivity, "this$0");
                // Passes -1 as the selection; what that value means is decided by returnSelection.
                languageSearchActivity.returnSelection(-1);
                return;
            default:
                int i7 = LanguageSearchActivity.defaultIndex;
                ParamChecks.checkNotNullParameter(languageSearchActivity, "this$0");
                languageSearchActivity.reloadAds();
                return;
        }
    }
}
