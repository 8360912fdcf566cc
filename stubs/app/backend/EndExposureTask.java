// Stand-in for a play-services-measurement internal exposure task (not to be had): notes the
// ad unit's exposure end on the backend.
package app.backend;

public final class EndExposureTask implements Runnable {
    private final SessionBackend backend;
    private final String adUnitId;

    public EndExposureTask(SessionBackend backend, String adUnitId) {
        this.backend = backend;
        this.adUnitId = adUnitId;
    }

    @Override
    public void run() {
        synchronized (backend) {
            backend.exposures.add("end:" + adUnitId);
        }
    }
}
