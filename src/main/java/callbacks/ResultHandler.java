/*
 * Handles an activity result by checking a purchase flag in its data and then the stored premium
 * state before hiding the settings screen's premium row.
 */
package callbacks;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dravotra.translate.voice.app.activities.SettingActivity;

/**
 * Result of the premium screen opened from the settings (kind 0): once the purchase went through,
 * the settings stop offering it.
 */
public final class ResultHandler implements ActivityResultCallback<Object> {
    public final int kind;
    public final Object owner;

    public ResultHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object value) {
        // Both casts are unchecked: any other value type or owner throws ClassCastException.
        ActivityResult result = (ActivityResult) value;
        SettingActivity activity = (SettingActivity) this.owner;
        Intent data = result.getData();
        // -1 is Activity.RESULT_OK; a cancelled result, no data, or a missing purchase extra,
        // which defaults to false, leaves the row visible.
        if (result.getResultCode() == -1 && data != null && data.getBooleanExtra("purchase", false)) {
            try {
                // Any exception while reading the premium flag or hiding the row is swallowed,
                // leaving the row as it was.
                if (activity.getSharedPrefsHelper().isPremium()) {
                    activity.binding.premiumRow.setVisibility(View.GONE);
                }
            } catch (Exception ignored) {
            }
        }
    }
}
