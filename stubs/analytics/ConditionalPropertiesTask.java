// Stand-in for play-services-measurement's internal conditional-properties read (not to be had):
// puts the frontend's stored conditional properties into the reference (null when it has none).
package analytics;

import java.util.concurrent.atomic.AtomicReference;

public final class ConditionalPropertiesTask implements Runnable {
    private final AnalyticsFrontend frontend;
    private final AtomicReference reference;

    public ConditionalPropertiesTask(AnalyticsFrontend frontend, AtomicReference reference, String origin, String name) {
        this.frontend = frontend;
        this.reference = reference;
    }

    @Override
    public void run() {
        reference.set(frontend.conditionalProperties);
    }
}
