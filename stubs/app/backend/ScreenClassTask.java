// Stand-in for a play-services-measurement internal read task (not to be had): answers the
// backend's screenClass on its executor.
package app.backend;

public final class ScreenClassTask implements Runnable {
    private final SessionBackend backend;
    private final BlockingResult result;

    public ScreenClassTask(SessionBackend backend, BlockingResult result) {
        this.backend = backend;
        this.result = result;
    }

    @Override
    public void run() {
        result.set(backend.screenClass);
    }
}
