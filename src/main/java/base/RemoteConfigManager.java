package base;

import android.content.Context;

import config.RemoteFlags;

import remoteconfig.RemoteConfigReader;

/**
 * Remote config of the file and onboarding screens (Firebase Remote Config): on creation it reads
 * the screens' ad switches into RemoteFlags, whose values stay the defaults for keys it lacks.
 */
public final class RemoteConfigManager {
    public final Context context;

    public RemoteConfigManager(Context context) {
        this.context = context;
        // The flags are read here in the constructor, so RemoteFlags holds remote values only once
        // this manager has been built.
        RemoteFlags.loadRemoteConfig(RemoteConfigReader.getInstance());
    }
}
