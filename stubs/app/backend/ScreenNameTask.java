// Stand-in for a play-services-measurement internal read task (not to be had): answers the
// backend's screenName on its executor.
package app.backend;

public final class ScreenNameTask implements Runnable {
    private final SessionBackend backend;
    private final BlockingResult result;

    public ScreenNameTask(SessionBackend backend, BlockingResult result) {
        this.backend = backend;
        this.result = result;
    }

    @Override
    public void run() {
        result.set(backend.screenName);
    }
}
