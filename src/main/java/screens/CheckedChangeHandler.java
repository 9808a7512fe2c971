package screens;

import android.widget.CompoundButton;

import app.dictionary.DictionaryHelper;

/**
 * The daily-use app bar's switch (kind 1, the phrase screen). The switch has no setting of its
 * own there; its use is logged.
 */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final int kind;

    public CheckedChangeHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only an analytics event is logged. The event name follows the new state, so switching on
        // and then off logs both events.
        DictionaryHelper.logAnalyticsEvent(buttonView.getContext(), isChecked ? "Daily_Uses_Switch_On" : "Daily_Uses_Switch_Off");
    }
}
