// Stand-in for g8.f_2, the release build's short name of com.google.firebase.remoteconfig.FirebaseRemoteConfig
// (Firebase Remote Config, not served here). a = context, c = executor, f = the defaults cache,
// g = the fetch handler; the getters a/b/c = getBoolean/getLong/getString read the activated values,
// then the defaults, as the library does. There is no Remote Config server: a fetch brings no values.
package g8;

import android.content.Context;
import android.util.Log;

import com.google.firebase.remoteconfig.internal.a_2;

import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import h8.ConfigCacheClient;
import h8.ConfigMetadataClient;

public final class f_2 {
    private static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE_REGEX = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final Context a;
    /** Runs each task on the calling thread. */
    public final Executor c = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };
    public final ConfigCacheClient f = new ConfigCacheClient();
    public final a_2 g;
    final ConfigCacheClient activated = new ConfigCacheClient();
    final ConfigMetadataClient metadata;

    f_2(Context context) {
        this.a = context;
        this.metadata = new ConfigMetadataClient(context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE));
        this.g = new a_2(c, new ConfigCacheClient(), metadata);
    }

    /** getBoolean */
    public boolean a(String key) {
        String value = value(key);
        if (value == null) {
            return false;
        }
        if (TRUE_REGEX.matcher(value).matches()) {
            return true;
        }
        if (!FALSE_REGEX.matcher(value).matches()) {
            logNotConvertible(key, value, "Boolean");
        }
        return false;
    }

    /** getLong */
    public long b(String key) {
        String value = value(key);
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            logNotConvertible(key, value, "Long");
            return 0L;
        }
    }

    /** getString */
    public String c(String key) {
        String value = value(key);
        return value == null ? "" : value;
    }

    private String value(String key) {
        String value = activated.value(key);
        if (value != null) {
            return value;
        }
        value = f.value(key);
        if (value == null) {
            Log.w("FirebaseRemoteConfig", "No value of type 'String' exists for parameter key '" + key + "'.");
        }
        return value;
    }

    private static void logNotConvertible(String key, String value, String type) {
        Log.w("FirebaseRemoteConfig", "Value '" + value + "' for key '" + key + "' cannot be converted to a " + type + ".");
    }
}
