// Stand-in for a play-services-measurement internal write task (not to be had): drops the backend's
// conditional properties of that name.
package app.backend;

import android.os.Bundle;

public final class ClearConditionalPropertyTask implements Runnable {
    private final SessionBackend backend;
    private final String name;

    public ClearConditionalPropertyTask(SessionBackend backend, String name, String origin, Bundle bundle) {
        this.backend = backend;
        this.name = name;
    }

    @Override
    public void run() {
        synchronized (backend) {
            backend.conditionalProperties.removeIf(p -> name.equals(p.getString("name")));
        }
    }
}
