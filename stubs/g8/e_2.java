// Stand-in for g8.e_2, the release build's short name of FirebaseRemoteConfig.setConfigSettingsAsync's
// task body (Firebase Remote Config, not served here): it stores the settings in the config's metadata.
package g8;

import java.util.concurrent.Callable;

public final class e_2 implements Callable<Void> {
    private final f_2 config;
    private final k_2 settings;

    public e_2(f_2 config, k_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.metadata.a.edit()
                .putLong("fetch_timeout_in_seconds", settings.a)
                .putLong("minimum_fetch_interval_in_seconds", settings.b)
                .commit();
        return null;
    }
}
