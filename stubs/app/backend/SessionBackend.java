// Stand-in for play-services-measurement's internal SDK client (zzef, not to be had): its executor
// and a plain in-memory state; reads answer the stored properties of the asked origin and name
// prefix. No measurement is done.
package app.backend;

import analytics.UserProperty;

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
    public final List<UserProperty> userProperties = new ArrayList<>();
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
        List<Bundle> found = new ArrayList<>();
        for (Bundle property : conditionalProperties) {
            if (UserProperty.matches(property.getString("origin"), property.getString("name"), origin, name)) {
                found.add(property);
            }
        }
        return found;
    }

    public synchronized Map<String, Object> getUserProperties(String origin, String name, boolean includeInternal) {
        Map<String, Object> found = new HashMap<>();
        for (UserProperty property : userProperties) {
            if (UserProperty.matches(property.origin, property.name, origin, name)) {
                found.put(property.name, property.value());
            }
        }
        return found;
    }

    public synchronized void logEvent(String origin, String name, Bundle bundle, boolean a, boolean b, Long timestamp) {
        events.add(origin + ":" + name);
    }
}
