// Stand-in for a play-services-measurement internal read task (not to be had): answers the
// backend's appId on its executor.
package app.backend;

public final class AppIdTask implements Runnable {
    private final SessionBackend backend;
    private final BlockingResult result;

    public AppIdTask(SessionBackend backend, BlockingResult result) {
        this.backend = backend;
        this.result = result;
    }

    @Override
    public void run() {
        result.set(backend.appId);
    }
}
