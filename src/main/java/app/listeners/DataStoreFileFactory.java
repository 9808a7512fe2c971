/*
 * A no-argument producer whose kind picks the result. Kinds 0 to 2 yield view-model creation
 * extras: they come from a wrapped producer when it returns non-null, and from the holder
 * activity's defaults otherwise. Any other kind builds the file path of a named preferences store.
 * Both fields are typed Object and cast per kind, so the values passed in must match the kind
 * used.
 */
package app.listeners;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import functions.Producer;
import lambdas.SuspendFunctionBase;

import java.io.File;

public final class DataStoreFileFactory extends SuspendFunctionBase implements Producer {
    public final int kind;
    public final Object context;
    public final Object holder;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return resolveStore();
            case 1: return resolveStore();
            case 2: return resolveStore();
            default: return resolveFile();
        }
    }

    /**
     * Tries the optional source producer first and falls back to the activity's default extras
     * when the source or its result is null. The three cases are identical.
     */
    public final CreationExtras resolveStore() {
        switch (kind) {
            case 0: {
                Producer source = (Producer) context;
                if (source != null) {
                    CreationExtras ext = (CreationExtras) source.invoke();
                    if (ext != null) return ext;
                }
                return ((ComponentActivity) holder).getDefaultViewModelCreationExtras();
            }
            case 1: {
                Producer source = (Producer) context;
                if (source != null) {
                    CreationExtras ext = (CreationExtras) source.invoke();
                    if (ext != null) return ext;
                }
                return ((ComponentActivity) holder).getDefaultViewModelCreationExtras();
            }
            default: {
                Producer source = (Producer) context;
                if (source != null) {
                    CreationExtras ext = (CreationExtras) source.invoke();
                    if (ext != null) return ext;
                }
                return ((ComponentActivity) holder).getDefaultViewModelCreationExtras();
            }
        }
    }

    /**
     * Used only when context is a Context and holder the preferences store's name; other kinds
     * cast these fields differently.
     */
    private File resolveFile() {
        Context context = (Context) this.context;
        ParamChecks.checkNotNullExpressionValue(context, "applicationContext");
        String name = (String) holder;
        ParamChecks.checkNotNullParameter(name, "name");
        // For a name of settings this gives settings.preferences_pb.
        String fileName = ParamChecks.stringPlus(name, ".preferences_pb");
        ParamChecks.checkNotNullParameter(fileName, "fileName");
        // The file is placed under the application context's files directory, so the path is
        // <filesDir>/datastore/settings.preferences_pb for the example above, whichever component
        // supplied the context.
        return new File(context.getApplicationContext().getFilesDir(), ParamChecks.stringPlus("datastore/", fileName));
    }

    public DataStoreFileFactory(Context context, int kind, Object holder) {
        super(0);
        this.kind = kind;
        this.context = context;
        this.holder = holder;
    }
}
