// Part of the Firebase Remote Config stand-in (not served here): ConfigFetchHandler's fetch
// continuation. There is no Remote Config server: a fetch that is due answers with no values (a
// project without parameters); within the minimum fetch interval the cached fetch is used, as in the
// library.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FetchContinuation implements Continuation<ConfigContainer, Task<ConfigContainer>> {
    private final ConfigFetchHandler handler;
    private final long minimumFetchIntervalInSeconds;

    public FetchContinuation(ConfigFetchHandler handler, long minimumFetchIntervalInSeconds) {
        this.handler = handler;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    @Override
    public Task<ConfigContainer> then(Task<ConfigContainer> cachedFetch) {
        long now = System.currentTimeMillis();
        long lastFetch = handler.metadataClient.preferences.getLong("last_fetch_time_in_millis", -1L);
        if (cachedFetch.isSuccessful() && cachedFetch.getResult() != null && lastFetch >= 0
                && now < lastFetch + minimumFetchIntervalInSeconds * 1000L) {
            return Tasks.forResult(cachedFetch.getResult());
        }
        try {
            ConfigContainer fetched = new ConfigContainer(new JSONObject(), new Date(now), new JSONArray(), new JSONObject());
            handler.metadataClient.preferences.edit().putLong("last_fetch_time_in_millis", now).putInt("last_fetch_status", -1).commit();
            return handler.fetchedConfigsCache.put(fetched);
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
    }
}
