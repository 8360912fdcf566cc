// Part of the Firebase Remote Config stand-in (not served here): com.google.firebase.remoteconfig.internal.ConfigCacheClient,
// kept in memory. c = put, b = get.
package h8;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigCacheClient {
    private f_2 container;

    public synchronized Task<f_2> c(f_2 container) {
        this.container = container;
        return Tasks.forResult(container);
    }

    public synchronized Task<f_2> b() {
        return Tasks.forResult(container);
    }

    public synchronized f_2 current() {
        return container;
    }

    /** The value of key in this container as a string, or null. */
    public synchronized String value(String key) {
        if (container == null || !container.getConfigs().has(key)) {
            return null;
        }
        return container.getConfigs().optString(key, null);
    }
}
