// Stand-in for play-services-measurement's internal blocking result (zzbz, not to be had): one
// answer handed from a worker to a waiting caller.
package app.backend;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class BlockingResult {
    private final CountDownLatch latch = new CountDownLatch(1);
    private volatile String value;

    public void set(String value) {
        this.value = value;
        latch.countDown();
    }

    /** The answer, or null when none came within the time. */
    public String awaitString(long timeoutMillis) {
        try {
            if (!latch.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
                return null;
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
        return value;
    }
}
