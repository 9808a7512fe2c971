package actions;

import android.app.Activity;
import android.content.Intent;

import com.dravotra.translate.voice.app.activities.ExitMiddleActivity;
import com.dravotra.translate.voice.app.activities.PrivacyPolicyActivity;

import adapters.TranslationStyleAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Actions of the exit screens: tag 10, a style picked in ExitMiddleActivity's list (the argument
 * is its position; it is selected and described); tag 11, the privacy-policy link of
 * ExitPanelActivity (the argument is the clicked view).
 */
public final class ActivityAction implements Function1<Object, Unit> {
    public final Activity activity;
    public final int tag;

    public ActivityAction(Activity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final Unit invoke(Object arg) {
        // Any tag other than 10 takes the privacy-policy branch, and its argument is not read.
        if (this.tag == 10) {
            ExitMiddleActivity activity = (ExitMiddleActivity) this.activity;
            // arg must be an Integer; unboxing null throws.
            int position = (Integer) arg;
            TranslationStyleAdapter adapter = (TranslationStyleAdapter) activity.adapterLazy.getValue();
            // Setting the position and then redrawing every row moves the check mark from the old
            // style to the new one.
            adapter.selectedPosition = position;
            adapter.notifyDataSetChanged();
            activity.applyTranslationStyle(position);
        } else {
            this.activity.startActivity(new Intent(this.activity, PrivacyPolicyActivity.class));
        }
        return Unit.INSTANCE;
    }
}
