// Stand-in for a play-services-measurement internal read task (not to be had): answers the
// backend's cachedInstanceId on its executor.
package app.backend;

public final class CachedInstanceIdTask implements Runnable {
    private final SessionBackend backend;
    private final BlockingResult result;

    public CachedInstanceIdTask(SessionBackend backend, BlockingResult result) {
        this.backend = backend;
        this.result = result;
    }

    @Override
    public void run() {
        result.set(backend.cachedInstanceId);
    }
}
