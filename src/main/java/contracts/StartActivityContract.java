package contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * "Start an activity for its result" contract under the name the screens use; hands each step on to
 * ActivityResultContracts.StartActivityForResult. The result (an ActivityResult) is typed Object so
 * that the app's shared multi-kind result callbacks can take it.
 */
public final class StartActivityContract extends ActivityResultContract<Intent, Object> {
    /**
     * With no synchronous result, every launch goes to the other activity.
     */
    private final ActivityResultContracts.StartActivityForResult delegate = new ActivityResultContracts.StartActivityForResult();

    @Override
    public Intent createIntent(Context context, Intent input) {
        return delegate.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        // The Object is always an ActivityResult; callbacks cast it back.
        return delegate.parseResult(resultCode, intent);
    }
}
