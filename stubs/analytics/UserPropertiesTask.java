// Stand-in for play-services-measurement's internal user-properties read (not to be had): puts the
// frontend's stored user properties into the reference (null when it has none).
package analytics;

import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertiesTask implements Runnable {
    private final AnalyticsFrontend frontend;
    private final AtomicReference reference;

    public UserPropertiesTask(AnalyticsFrontend frontend, AtomicReference reference, String origin, String name, boolean includeInternal) {
        this.frontend = frontend;
        this.reference = reference;
    }

    @Override
    public void run() {
        reference.set(frontend.userProperties);
    }
}
