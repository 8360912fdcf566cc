// Stand-in for h8.g_2, the release build's short name of ConfigFetchHandler's fetch continuation
// (Firebase Remote Config, not served here). There is no Remote Config server: a fetch that is due
// answers with no values (a project without parameters); within the minimum fetch interval the
// cached fetch is used, as in the library.
package h8;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.a_2;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class g_2 implements Continuation<f_2, Task<f_2>> {
    private final a_2 handler;
    private final long minimumFetchIntervalInSeconds;

    public g_2(a_2 handler, long minimumFetchIntervalInSeconds) {
        this.handler = handler;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    @Override
    public Task<f_2> then(Task<f_2> cachedFetch) {
        long now = System.currentTimeMillis();
        long lastFetch = handler.g.a.getLong("last_fetch_time_in_millis", -1L);
        if (cachedFetch.isSuccessful() && cachedFetch.getResult() != null && lastFetch >= 0
                && now < lastFetch + minimumFetchIntervalInSeconds * 1000L) {
            return Tasks.forResult(cachedFetch.getResult());
        }
        try {
            f_2 fetched = new f_2(new JSONObject(), new Date(now), new JSONArray(), new JSONObject());
            handler.g.a.edit().putLong("last_fetch_time_in_millis", now).putInt("last_fetch_status", -1).commit();
            return handler.e.c(fetched);
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
    }
}
