/*
 * Listener for a dictionary lookup that writes the result back into DictionaryFragment and its
 * views. It shows either the result panel or a not-found toast, and counts successful results in
 * AdConfig to pace interstitial ads.
 */
package translate.ui;

import android.app.Activity;
import android.webkit.WebView;

import app.dictionary.AppUtils;
import app.dictionary.DictionaryHelper;
import app.listeners.ParamChecks;
import app.dictionary.AdConfig;
import app.dictionary.SharedState;
import com.dravotra.translate.voice.app.R;
import databinding.DictionaryBinding;

import java.util.List;

public final class DictionaryResultLoader {

    public final DictionaryBinding binding;
    public final DictionaryFragment fragment;

    public DictionaryResultLoader(DictionaryBinding dictionaryBinding, DictionaryFragment dictionaryFragment) {
        this.binding = dictionaryBinding;
        this.fragment = dictionaryFragment;
    }

    /**
     * str is the HTML result and str2 the query; a null str2 makes checkNotNull throw, and the
     * catch below abandons the rest of the update.
     */
    public final void loadResult(String str, String str2) {

        DictionaryFragment dictionaryFragment = this.fragment;
        DictionaryBinding dictionaryBinding = this.binding;
        try {
            dictionaryBinding.loadingView.setVisibility(8);
            dictionaryBinding.voiceIcon.setVisibility(8);
            dictionaryBinding.cancelButton.setVisibility(0);

            ParamChecks.checkNotNull(str2);
            dictionaryFragment.queryText = str2;

            // resultText gets the HTML converted to plain text, while the WebView shows the raw
            // HTML wrapped in a font tag coloured for the current theme.
            String mSource = DictionaryHelper.fromHtml(str).toString();
            ParamChecks.checkNotNullParameter(mSource, "<set-?>");
            dictionaryFragment.resultText = mSource;
            boolean z = dictionaryFragment.getPrefs().isDarkMode();
            WebView webView = dictionaryBinding.webView;
            if (z) {
                webView.loadData("<font color='white'> " + str + "</font>", "text/html", "UTF-8");
            } else {
                webView.loadData("<font color='black'> " + str + "</font>", "text/html", "UTF-8");
            }
            // A result that is empty as text, or exactly "<br/>", counts as not found: resultText
            // is cleared, an event is logged and a toast is shown, with no ad counting.
            if (ParamChecks.areEqual(dictionaryFragment.resultText, "") || ParamChecks.areEqual(str, "<br/>")) {
                dictionaryFragment.resultText = "";
                DictionaryHelper.logAnalyticsEvent(dictionaryFragment.getContext(), "Dic_result_not_found");
                List items = app.dictionary.AppUtils.items;
                Activity activity = dictionaryFragment.getHostActivity();
                String string = dictionaryFragment.getString(R.string.result_not);
                ParamChecks.checkNotNullExpressionValue(string, "getString(...)");
                AppUtils.showToast(activity, string);
                return;
            }
            dictionaryBinding.adPlaceholder.setVisibility(8);
            dictionaryBinding.adContainer.setVisibility(8);
            dictionaryBinding.resultContainer.setVisibility(0);
            int i = AdConfig.dictionaryAdCounter;
            // With an interval of 4, the counter runs 1 (show, set to 2), 2 to 3, 3 to 4, then 4
            // (show, set to 2), so an interstitial follows the first result and then every third
            // success.
            if (i == 1 || i >= AdConfig.dictionaryAdInterval) {
                AdConfig.dictionaryAdCounter = 2;

                dictionaryFragment.getAdManager().showInterstitial("interstitial_dictionary", dictionaryFragment.getHostActivity(), SharedState.f0, new InterstitialCallback(2));
                return;
            }
            AdConfig.dictionaryAdCounter = i + 1;
        } catch (Exception unused) {
        }
    }
}
