package U6;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import contracts.ResultContract;

/**
 * The merged result contract under the short name TranslationActivity and TextEditorActivity
 * use; the kind picks the contract as in contracts.ResultContract (6 = start an activity for its
 * result).
 */
public final class a_2<I, O> extends ActivityResultContract<I, O> {
    private final ResultContract<I, O> contract;

    /**
     * kind is passed on unchecked; ResultContract decides which values it accepts.
     */
    public a_2(int kind) {
        this.contract = new ResultContract<>(kind);
    }

    @Override
    public Intent createIntent(Context context, I input) {
        // Both steps go to the same wrapped contract, so input and output stay paired.
        return contract.createIntent(context, input);
    }

    @Override
    public O parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
