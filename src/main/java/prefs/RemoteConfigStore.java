package prefs;

import android.content.Context;

import remoteconfig.RemoteConfigReader;

/**
 * Remote Config values of the translation screen (remoteConfigStoreProvider), read through the
 * app's Remote Config reader; a key without a value gives the default passed in.
 */
public final class RemoteConfigStore {
    public final Context context;

    public RemoteConfigStore(Context context) {
        this.context = context;
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        // An unset key gives the default. Any value other than "true", in any case, reads as
        // false.
        String value = getString(key, "");
        return value.isEmpty() ? defaultValue : Boolean.parseBoolean(value);
    }

    public final String getString(String key, String defaultValue) {
        // Any failure of the reader gives the default instead of throwing.
        try {
            String value = RemoteConfigReader.getInstance().getString(key);
            return value == null || value.isEmpty() ? defaultValue : value;
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
