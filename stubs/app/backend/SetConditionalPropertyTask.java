// Stand-in for a play-services-measurement internal write task (not to be had): stores the
// conditional property on the backend.
package app.backend;

import android.os.Bundle;

public final class SetConditionalPropertyTask implements Runnable {
    private final SessionBackend backend;
    private final Bundle property;

    public SetConditionalPropertyTask(SessionBackend backend, Bundle property) {
        this.backend = backend;
        this.property = property;
    }

    @Override
    public void run() {
        synchronized (backend) {
            backend.conditionalProperties.add(property);
        }
    }
}
