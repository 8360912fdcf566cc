// Stand-in for play-services-measurement's internal SDK client (zzef, not to be had): its executor
// and a plain in-memory state; no measurement is done.
package app.backend;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class SessionBackend {
    public final Executor executor;
    public volatile String screenName;
    public volatile String screenClass;
    public volatile String appId;
    public volatile String cachedInstanceId;
    public final List<Bundle> conditionalProperties = new ArrayList<>();
    public final Map<String, Object> userProperties = new HashMap<>();
    public final List<String> exposures = new ArrayList<>();
    public final List<String> events = new ArrayList<>();
    private long nextEventId;

    public SessionBackend() {
        this(Executors.newSingleThreadExecutor());
    }

    public SessionBackend(Executor executor) {
        this.executor = executor;
    }

    public synchronized long generateEventId() {
        return ++nextEventId;
    }

    public int getMaxUserProperties(String origin) {
        return 25;
    }

    public synchronized List<Bundle> getConditionalProperties(String origin, String name) {
        return new ArrayList<>(conditionalProperties);
    }

    public synchronized Map<String, Object> getUserProperties(String origin, String name, boolean includeInternal) {
        return new HashMap<>(userProperties);
    }

    public synchronized void logEvent(String origin, String name, Bundle bundle, boolean a, boolean b, Long timestamp) {
        events.add(origin + ":" + name);
    }
}
