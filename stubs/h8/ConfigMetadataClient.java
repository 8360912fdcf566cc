// Part of the Firebase Remote Config stand-in (not served here): com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
// a = its SharedPreferences.
package h8;

import android.content.SharedPreferences;

public final class ConfigMetadataClient {
    public final SharedPreferences a;

    public ConfigMetadataClient(SharedPreferences preferences) {
        this.a = preferences;
    }
}
