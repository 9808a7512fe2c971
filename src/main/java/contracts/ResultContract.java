package contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The result contracts of the other screens, merged into one class picked by a kind number; each step
 * is handed on to the matching ActivityResultContracts contract:
 * 3 = get content (input a MIME type such as "application/pdf", result the picked Uri or null),
 * 5 = request one permission (input the permission name, result a Boolean),
 * 6 = start an activity for its result (input an Intent, result an ActivityResult).
 */
public final class ResultContract<I, O> extends ActivityResultContract<I, O> {
    public final int kind;
    private final ActivityResultContract<I, O> delegate;

    @SuppressWarnings("unchecked")
    public ResultContract(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                this.delegate = (ActivityResultContract<I, O>) (ActivityResultContract<?, ?>) new ActivityResultContracts.GetContent();
                break;
            case 5:
                this.delegate = (ActivityResultContract<I, O>) (ActivityResultContract<?, ?>) new ActivityResultContracts.RequestPermission();
                break;
            case 6:
                this.delegate = (ActivityResultContract<I, O>) (ActivityResultContract<?, ?>) new ActivityResultContracts.StartActivityForResult();
                break;
            default:
                // Other kinds have no contract and fail at construction instead of at launch.
                throw new IllegalArgumentException("Unknown result contract kind " + kind);
        }
    }

    @Override
    public Intent createIntent(Context context, I input) {
        return delegate.createIntent(context, input);
    }

    @Override
    public O parseResult(int resultCode, Intent intent) {
        return delegate.parseResult(resultCode, intent);
    }

    /** A permission that is already granted answers at once, without the system dialog. */
    @Override
    public SynchronousResult<O> getSynchronousResult(Context context, I input) {
        // Kinds 3 and 6 return null here, so they always launch.
        return delegate.getSynchronousResult(context, input);
    }
}
