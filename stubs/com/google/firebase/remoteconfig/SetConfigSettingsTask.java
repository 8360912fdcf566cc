// Part of the Firebase Remote Config stand-in (not served here): the task body of
// FirebaseRemoteConfig.setConfigSettingsAsync, which stores the settings in the config's metadata.
package com.google.firebase.remoteconfig;

import java.util.concurrent.Callable;

public final class SetConfigSettingsTask implements Callable<Void> {
    private final FirebaseRemoteConfig config;
    private final FirebaseRemoteConfigSettings settings;

    public SetConfigSettingsTask(FirebaseRemoteConfig config, FirebaseRemoteConfigSettings settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.metadata.preferences.edit()
                .putLong("fetch_timeout_in_seconds", settings.getFetchTimeoutInSeconds())
                .putLong("minimum_fetch_interval_in_seconds", settings.getMinimumFetchIntervalInSeconds())
                .commit();
        return null;
    }
}
