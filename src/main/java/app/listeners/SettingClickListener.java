/*
 * Handles clicks on the settings screen by action number. 0 opens the premium screen through the
 * activity's result launcher, 1 playback speed, 2 privacy policy, 3 a share chooser, 4 the
 * developer's store page, and 5 this app's store page. Any other value opens the language screen.
 * The premium, more-apps and rate actions check connectivity first and show a no-internet toast
 * when offline. Actions 0, 3, 4 and 5 log an analytics event before anything else.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dravotra.translate.voice.app.R;
import com.dravotra.translate.voice.app.activities.LanguageActivity;
import com.dravotra.translate.voice.app.activities.PlayBackSpeedActivity;
import com.dravotra.translate.voice.app.activities.PremiumAdsActivity;
import com.dravotra.translate.voice.app.activities.PrivacyPolicyActivity;
import com.dravotra.translate.voice.app.activities.SettingActivity;

import app.dictionary.AppUtils;
import app.dictionary.DictionaryHelper;

import java.util.List;

public final class SettingClickListener implements View.OnClickListener {
    public final int action;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = action;
        SettingActivity settingActivity = activity;
        switch (i) {
            case 0:
                int i2 = SettingActivity.DEFAULT_MODE;
                ParamChecks.checkNotNullParameter(settingActivity, "this$0");
                DictionaryHelper.logAnalyticsEvent(settingActivity, "In_App_Click");
                if (settingActivity.getCheckInternetPermission().isConnected()) {
                    // Launching through the ActivityResultLauncher delivers the premium screen's
                    // result to the callback registered for it, which startActivity would not do.
                    settingActivity.activityLauncher.launch(new Intent(settingActivity, PremiumAdsActivity.class));
                    return;
                } else {
                    List list2 = AppUtils.items;
                    String string = settingActivity.getString(R.string.no_internet);
                    ParamChecks.checkNotNullExpressionValue(string, "getString(...)");
                    AppUtils.showToast(settingActivity, string);
                    return;
                }
            case 1:
                int i3 = SettingActivity.DEFAULT_MODE;
                ParamChecks.checkNotNullParameter(settingActivity, "this$0");
                settingActivity.startActivity(new Intent(settingActivity, PlayBackSpeedActivity.class));
                return;
            case 2:
                int i4 = SettingActivity.DEFAULT_MODE;
                ParamChecks.checkNotNullParameter(settingActivity, "this$0");
                settingActivity.startActivity(new Intent(settingActivity, PrivacyPolicyActivity.class));
                return;
            case 3:
                int i5 = SettingActivity.DEFAULT_MODE;
                ParamChecks.checkNotNullParameter(settingActivity, "this$0");
                DictionaryHelper.logAnalyticsEvent(settingActivity, "Draw_Share_Apps_Click");
                try {
                    // Builds a plain-text SEND intent with the app name as its subject and a store
                    // link as its body.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", settingActivity.getString(R.string.app_name));
                    // The link is built from getPackageName at run time, so it points at the
                    // listing of whichever package is installed.
                    intent.putExtra("android.intent.extra.TEXT", ParamChecks.trimIndent("\n     Best language translate application\n     https://play.google.com/store/apps/details?id=" + settingActivity.getPackageName() + "\n     "));
                    // A null resolveActivity result means no app can take the share, so the tap is
                    // ignored rather than throwing ActivityNotFoundException.
                    if (intent.resolveActivity(settingActivity.getPackageManager()) != null) {
                        // createChooser shows the picker each time instead of reusing a default
                        // share target.
                        settingActivity.startActivity(Intent.createChooser(intent, "Share App"));
                        return;
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 4:
                int i6 = SettingActivity.DEFAULT_MODE;
                ParamChecks.checkNotNullParameter(settingActivity, "this$0");
                try {
                    DictionaryHelper.logAnalyticsEvent(settingActivity, "Draw_More_Apps_Click");
                    // When offline, skips the intent and falls through to the no-internet toast
                    // below.
                    if (settingActivity.getCheckInternetPermission().isConnected()) {
                        // The developer listing is opened as a web URL, which a store app or a
                        // browser can handle.
                        Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Dev+Studio"));
                        if (intent2.resolveActivity(settingActivity.getPackageManager()) != null) {
                            settingActivity.startActivity(intent2);
                            return;
                        }
                        return;
                    }
                    List list3 = AppUtils.items;
                    String string2 = settingActivity.getString(R.string.no_internet);
                    ParamChecks.checkNotNullExpressionValue(string2, "getString(...)");
                    AppUtils.showToast(settingActivity, string2);
                    return;
                } catch (Exception unused2) {
                    return;
                }
            case 5:
                int i7 = SettingActivity.DEFAULT_MODE;
                ParamChecks.checkNotNullParameter(settingActivity, "this$0");
                DictionaryHelper.logAnalyticsEvent(settingActivity, "Draw_Rate_Us_Click");
                if (settingActivity.getCheckInternetPermission().isConnected()) {
                    Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + settingActivity.getPackageName()));
                    try {
                        // Uses the same resolve-then-start guard as the share action. A missing
                        // handler and an exception both end silently.
                        if (intent3.resolveActivity(settingActivity.getPackageManager()) != null) {
                            settingActivity.startActivity(intent3);
                            return;
                        }
                        return;
                    } catch (Exception unused3) {
                        return;
                    }
                } else {
                    List list4 = AppUtils.items;
                    String string3 = settingActivity.getString(R.string.no_internet);
                    ParamChecks.checkNotNullExpressionValue(string3, "getString(...)");
                    AppUtils.showToast(settingActivity, string3);
                    return;
                }
            default:
                int i8 = SettingActivity.DEFAULT_MODE;
                ParamChecks.checkNotNullParameter(settingActivity, "this$0");
                // Any unlisted action, including negative values, opens the language screen.
                settingActivity.startActivity(new Intent(settingActivity, LanguageActivity.class));
                return;
        }
    }
}
