/*
 * One callback class serves three activity-result registrations of MainActivity, chosen by
 * requestCode: 0 stores a picked dictionary entry, 1 reacts to a result carrying a purchase flag,
 * and any other value treats the result as a camera permission answer. Cases 0 and 1 cast the
 * result to ActivityResult and the default casts it to Boolean, so the code must match the
 * contract the callback was registered with or the cast throws ClassCastException. Results go
 * either into static DictionaryHelper fields or to the matching fragment's PurchaseListener.
 */
package app.di;

import android.content.Intent;

import com.dravotra.translate.voice.app.MainActivity;
import com.dravotra.translate.voice.app.R;

import app.dictionary.AppUtils;
import app.dictionary.DictionaryHelper;
import app.listeners.ParamChecks;

import purchase.PurchaseListener;

import translate.ui.CameraFragment;

public final class CameraPermissionResultListener implements androidx.activity.result.ActivityResultCallback {
    public final MainActivity activity;
    /**
     * Selects the branch in onActivityResult and fixes which result type the cast there expects.
     */
    public final int requestCode;

    public CameraPermissionResultListener(MainActivity activity, int requestCode) {
        this.requestCode = requestCode;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (requestCode) {
            case 0:
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
                MainActivity activity = this.activity;
                int count = MainActivity.DEFAULT_MODE;
                ParamChecks.checkParameter(activity, "this$0");

                // -1 is Activity.RESULT_OK; a cancelled or failed result leaves every field and
                // view untouched.
                if (activityResult.getResultCode() == -1) {
                    try {
                        Intent intent = activityResult.getData();
                        // A null intent skips everything; missing extras fall back to id -1, and
                        // String.valueOf turns an absent title or list into the text "null" rather
                        // than throwing.
                        if (intent != null) {
                            String[] entries = DictionaryHelper.documentMimeTypes;
                            DictionaryHelper.selectedIndex = intent.getIntExtra("id", -1);
                            DictionaryHelper.lastWord = String.valueOf(intent.getStringExtra("title"));
                            DictionaryHelper.lastLanguage = String.valueOf(intent.getStringExtra("list"));
                            // The static fields are written before the bottom bar moves to item 1,
                            // so they already hold the new entry when that item becomes active.
                            activity.getBinding().bottomBar.setCurrentActiveItem(1);
                        }
                    } catch (Exception e) {
                    }
                }
                break;
            case 1:
                androidx.activity.result.ActivityResult purchaseResult = (androidx.activity.result.ActivityResult) result;
                MainActivity purchaseActivity = this.activity;
                int purchaseCount = MainActivity.DEFAULT_MODE;
                ParamChecks.checkParameter(purchaseActivity, "this$0");

                if (purchaseResult.getResultCode() == -1) {
                    try {
                        Intent intent = purchaseResult.getData();
                        // Both conditions must hold: the intent's purchase extra is true and the
                        // prefs helper now reports premium; only then is the ad container hidden
                        // (8 is View.GONE) and the banner container shown (0 is View.VISIBLE).
                        if (intent != null && intent.getBooleanExtra("purchase", false)) {
                            if (purchaseActivity.getSharedPrefsHelper().isPremium()) {
                                purchaseActivity.getBinding().adContainer.setVisibility(8);
                                purchaseActivity.getBinding().bannerContainer.setVisibility(0);
                                // AppUtils.videoReady selects the fragment to notify: 0 the
                                // translate fragment, 1 the voice fragment, 3 the settings
                                // fragment; 2 and any other value notify none, and a null fragment
                                // field is skipped.
                                switch (AppUtils.videoReady) {
                                    case 0:
                                        PurchaseListener listener = purchaseActivity.translateFragment;
                                        if (listener != null) listener.onPurchased();
                                        break;
                                    case 1:
                                        PurchaseListener voiceListener = purchaseActivity.voiceFragment;
                                        if (voiceListener != null) voiceListener.onPurchased();
                                        break;
                                    case 2:
                                    default:
                                        break;
                                    case 3:
                                        PurchaseListener settingsListener = purchaseActivity.settingsFragment;
                                        if (settingsListener != null) settingsListener.onPurchased();
                                        break;
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                }
                break;
            default:
                // A true value shows a new CameraFragment; false shows a snackbar with the
                // permission-denied text and a settings action backed by SnackbarActionListener
                // code 5.
                boolean permissionGranted = ((Boolean) result).booleanValue();
                MainActivity permissionActivity = this.activity;
                int permissionCount = MainActivity.DEFAULT_MODE;
                ParamChecks.checkParameter(permissionActivity, "this$0");

                if (permissionGranted) {
                    try {
                        permissionActivity.showFragment(new CameraFragment());
                    } catch (Exception e) {
                    }
                } else {
                    permissionActivity.showSnackbar(R.string.permission_denied_camera, R.string.settings,
                            new SnackbarActionListener(permissionActivity, 5));
                }
                break;
        }
    }
}
