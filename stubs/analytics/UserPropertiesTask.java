// Stand-in for play-services-measurement's internal user-properties read (not to be had): puts the
// frontend's stored user properties of the asked origin and name prefix into the reference (null
// when it has none).
package analytics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertiesTask implements Runnable {
    private final AnalyticsFrontend frontend;
    private final AtomicReference reference;
    private final String origin;
    private final String name;

    public UserPropertiesTask(AnalyticsFrontend frontend, AtomicReference reference, String origin, String name, boolean includeInternal) {
        this.frontend = frontend;
        this.reference = reference;
        this.origin = origin;
        this.name = name;
    }

    @Override
    public void run() {
        List<UserProperty> stored = frontend.userProperties;
        if (stored == null) {
            reference.set(null);
            return;
        }
        List<UserProperty> found = new ArrayList<>();
        for (UserProperty property : stored) {
            if (UserProperty.matches(property.origin, property.name, origin, name)) {
                found.add(property);
            }
        }
        reference.set(found);
    }
}
