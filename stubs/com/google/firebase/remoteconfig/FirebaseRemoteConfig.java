// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase Remote Config, not
// served here), with the fields that the splash code's inlined calls read: context, executor, the
// defaults cache and the fetch handler. getBoolean, getLong and getString read the activated values,
// then the defaults, as the library does. There is no Remote Config server: a fetch brings no values.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.util.Log;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import java.util.concurrent.Executor;
import java.util.regex.Pattern;

public final class FirebaseRemoteConfig {
    private static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE_REGEX = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final Context context;
    /** Runs each task on the calling thread. */
    public final Executor executor = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };
    public final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();
    public final ConfigFetchHandler fetchHandler;
    final ConfigCacheClient activated = new ConfigCacheClient();
    final ConfigMetadataClient metadata;

    FirebaseRemoteConfig(Context context) {
        this.context = context;
        this.metadata = new ConfigMetadataClient(context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE));
        this.fetchHandler = new ConfigFetchHandler(executor, new ConfigCacheClient(), metadata);
    }

    public boolean getBoolean(String key) {
        String value = value(key);
        if (value == null) {
            return false;
        }
        if (TRUE_REGEX.matcher(value).matches()) {
            return true;
        }
        // An activated value that is not a boolean gives false here; Firebase's tries the default
        // next.
        if (!FALSE_REGEX.matcher(value).matches()) {
            logNotConvertible(key, value, "Boolean");
        }
        return false;
    }

    public long getLong(String key) {
        String value = value(key);
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            // Nor is the default tried here after a bad activated number.
            logNotConvertible(key, value, "Long");
            return 0L;
        }
    }

    public String getString(String key) {
        String value = value(key);
        return value == null ? "" : value;
    }

    private String value(String key) {
        String value = activated.value(key);
        if (value != null) {
            return value;
        }
        value = defaultConfigsCache.value(key);
        if (value == null) {
            Log.w("FirebaseRemoteConfig", "No value of type 'String' exists for parameter key '" + key + "'.");
        }
        return value;
    }

    private static void logNotConvertible(String key, String value, String type) {
        Log.w("FirebaseRemoteConfig", "Value '" + value + "' for key '" + key + "' cannot be converted to a " + type + ".");
    }
}
