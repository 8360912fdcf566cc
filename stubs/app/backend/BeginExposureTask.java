// Stand-in for a play-services-measurement internal exposure task (not to be had): notes the
// ad unit's exposure begin on the backend.
package app.backend;

public final class BeginExposureTask implements Runnable {
    private final SessionBackend backend;
    private final String adUnitId;

    public BeginExposureTask(SessionBackend backend, String adUnitId) {
        this.backend = backend;
        this.adUnitId = adUnitId;
    }

    @Override
    public void run() {
        synchronized (backend) {
            backend.exposures.add("begin:" + adUnitId);
        }
    }
}
