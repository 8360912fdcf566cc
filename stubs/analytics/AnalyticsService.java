// Stand-in for play-services-measurement's in-process measurement service (not to be had): its
// parts as plain holders, no measurement is done.
package analytics;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public class AnalyticsService {
    public final Clock clock = new Clock();
    private final AnalyticsFrontend frontend = new AnalyticsFrontend(this);
    private final ExposureTracker exposureTracker = new ExposureTracker();
    private final Scheduler scheduler = new Scheduler();
    private final Logger logger = new Logger();
    private final ScreenTracker screenTracker = new ScreenTracker();
    private final Utils utils = new Utils();

    public AnalyticsFrontend getFrontend() {
        return frontend;
    }

    public ExposureTracker getExposureTracker() {
        return exposureTracker;
    }

    public Scheduler getScheduler() {
        return scheduler;
    }

    public Logger getLogger() {
        return logger;
    }

    public ScreenTracker getScreenTracker() {
        return screenTracker;
    }

    public Utils getUtils() {
        return utils;
    }

    public static class Clock {
        public long elapsedTime() {
            return android.os.SystemClock.elapsedRealtime();
        }

        public long currentTime() {
            return System.currentTimeMillis();
        }
    }

    /** Start times of the ad units being shown. */
    public static class ExposureTracker {
        public final Map<String, Long> exposures = new HashMap<>();

        public void beginExposure(String adUnitId, long elapsedTime) {
            exposures.put(adUnitId, elapsedTime);
        }

        public void endExposure(String adUnitId, long elapsedTime) {
            exposures.remove(adUnitId);
        }
    }

    /** The worker: workerThread says whether the caller runs on it; a task runs at once. */
    public static class Scheduler {
        public boolean workerThread;

        public boolean isWorkerThread() {
            return workerThread;
        }

        public void runAndWait(AtomicReference<?> reference, long timeoutMillis, String name, Runnable task) {
            task.run();
        }
    }

    public static class Logger {
        public final LogChannel warn = new LogChannel();
    }

    public static class ScreenTracker {
        public ScreenInfo currentScreen;
    }

    public static class Utils {
        private long nextId;

        public long nextEventId() {
            return ++nextId;
        }
    }
}
