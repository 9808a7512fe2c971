/*
 * Routes the voice conversation toolbar's buttons by kind: kind 0 goes through the activity's
 * handleBackPressed instead of finishing directly, and premium opens PremiumAdsActivity.
 */
package screens;

import android.content.Intent;
import android.view.View;

import com.dravotra.translate.voice.app.activities.PremiumAdsActivity;
import com.dravotra.translate.voice.app.new_ui.VoiceConversationActivity;

/**
 * Toolbar buttons of the voice conversation screen: 0 back (through the screen's back step),
 * 1 premium.
 */
public final class VoiceToolbarClickListener implements View.OnClickListener {
    public final VoiceConversationActivity activity;
    public final int kind;

    public VoiceToolbarClickListener(VoiceConversationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0 is treated as the premium button.
        if (this.kind == 0) {
            this.activity.handleBackPressed();
        } else {
            this.activity.startActivity(new Intent(this.activity, PremiumAdsActivity.class));
        }
    }
}
