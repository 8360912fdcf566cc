// Stand-in for play-services-measurement's internal conditional-properties read (not to be had):
// puts the frontend's stored conditional properties of the asked origin and name prefix into the
// reference (null when it has none).
package analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ConditionalPropertiesTask implements Runnable {
    private final AnalyticsFrontend frontend;
    private final AtomicReference reference;
    private final String origin;
    private final String name;

    public ConditionalPropertiesTask(AnalyticsFrontend frontend, AtomicReference reference, String origin, String name) {
        this.frontend = frontend;
        this.reference = reference;
        this.origin = origin;
        this.name = name;
    }

    @Override
    public void run() {
        List<Object> stored = frontend.conditionalProperties;
        if (stored == null) {
            reference.set(null);
            return;
        }
        List<Object> found = new ArrayList<>();
        for (Object property : stored) {
            if (property instanceof Bundle && UserProperty.matches(((Bundle) property).getString("origin"), ((Bundle) property).getString("name"), origin, name)) {
                found.add(property);
            }
        }
        reference.set(found);
    }
}
