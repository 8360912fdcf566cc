/*
 * Wraps an AnalyticsService in a MeasurementBinder and checks its reads. These cover property
 * lists and maps that block on the service, ids from the frontend, screen name and class from the
 * screen tracker, and the per-origin user-property limit. A blocking read returns an empty result
 * and logs a warning when called on the main thread or the analytics worker thread, or when the
 * wait times out. A successful read keeps only entries of the given origin whose name starts with
 * the given prefix, and an empty origin matches every origin. Tests set fields on the service's
 * parts directly, then read back the logger's last warning.
 */
package library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;

import analytics.AnalyticsService;
import analytics.ScreenInfo;
import analytics.UserProperty;

import app.measurement.MeasurementBinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The blocking property reads: refused on the worker and main threads, empty on a timeout; a read answers only its origin and name prefix, null values left out. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementBinderTest {
    /**
     * JUnit makes a new instance for each test, so every test starts with a fresh service.
     */
    private final AnalyticsService service = new AnalyticsService();
    private final MeasurementBinder binder = new MeasurementBinder(service);

    /**
     * Runs call on a new thread and joins it; a thrown Exception is carried back through the
     * AtomicReference and rethrown on the caller's thread.
     */
    private static <T> T onBackgroundThread(java.util.concurrent.Callable<T> call) throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        Thread thread = new Thread(() -> {
            try {
                result.set(call.call());
            } catch (Exception e) {
                result.set(e);
            }
        });
        thread.start();
        thread.join();
        if (result.get() instanceof Exception) {
            throw (Exception) result.get();
        }
        @SuppressWarnings("unchecked") T value = (T) result.get();
        return value;
    }

    @Test
    public void readsAreRefusedOnTheMainAndWorkerThreads() throws Exception {
        Bundle stored = new Bundle();
        stored.putString("name", "p");
        service.getFrontend().conditionalProperties = new ArrayList<>(Collections.singletonList(stored));
        service.getFrontend().userProperties = Collections.singletonList(new UserProperty("app", "a", 1L));

        // The test thread is Robolectric's main thread, so both reads are refused with empty
        // results.
        assertEquals(Collections.emptyList(), binder.getConditionalUserProperties("app", "p"));
        assertEquals(Collections.emptyMap(), binder.getUserProperties("app", "a", false));
        assertEquals("Cannot get user properties from main thread", service.getLogger().warn.lastMessage);

        // This flag marks the calling thread as the analytics worker, so a background call is
        // refused too.
        service.getScheduler().workerThread = true;
        assertEquals(Collections.emptyList(), onBackgroundThread(() -> binder.getConditionalUserProperties("app", "p")));
        assertEquals("Cannot get conditional user properties from analytics worker thread", service.getLogger().warn.lastMessage);
    }

    @Test
    public void backgroundReadsReturnTheStoredPropertiesOrNothingOnTimeout() throws Exception {
        // With nothing set on the frontend the wait times out, so both reads come back empty and
        // the last warning names the timeout.
        assertEquals(Collections.emptyList(), onBackgroundThread(() -> binder.getConditionalUserProperties("app", "p")));
        assertEquals(Collections.emptyMap(), onBackgroundThread(() -> binder.getUserProperties("app", "a", true)));
        assertEquals("Timed out waiting for handle get user properties, includeInternal", service.getLogger().warn.lastMessage);

        service.getFrontend().conditionalProperties = new ArrayList<>(Arrays.asList(conditional("app", "streak"), conditional("app", "goal"), conditional("fcm", "streak")));
        // streak_day has a null value and matches the prefix "streak", yet it never appears in the
        // results.
        service.getFrontend().userProperties = Arrays.asList(new UserProperty("app", "streak", 1L), new UserProperty("app", "streak_day", null),
                new UserProperty("app", "goal", "x"), new UserProperty("fcm", "streak", 2L));
        List<Bundle> bundles = onBackgroundThread(() -> binder.getConditionalUserProperties("app", "streak"));
        assertEquals(1, bundles.size());
        assertEquals("app", bundles.get(0).getString("origin"));
        assertEquals("streak", bundles.get(0).getString("name"));
        // An empty origin matches both the app and fcm entries named streak.
        assertEquals(2, onBackgroundThread(() -> binder.getConditionalUserProperties("", "streak")).size());
        assertEquals(Collections.singletonMap("streak", 1L), onBackgroundThread(() -> binder.getUserProperties("app", "streak", true)));
        Map<String, Object> all = onBackgroundThread(() -> binder.getUserProperties("app", "", true));
        // Only goal and streak are returned; streak_day is dropped for its null value.
        assertEquals(2, all.size());
        assertEquals("x", all.get("goal"));
    }

    private static Bundle conditional(String origin, String name) {
        Bundle property = new Bundle();
        property.putString("origin", origin);
        property.putString("name", name);
        return property;
    }

    @Test
    public void idsComeFromTheFrontendAndTheScreenFromTheTracker() {
        service.getFrontend().gmpAppId = "1:100:android:ab";
        service.getFrontend().appInstanceId = "instance-7";
        service.getScreenTracker().currentScreen = new ScreenInfo("Home", "HomeFragment");
        assertEquals("1:100:android:ab", binder.getGmpAppId());
        assertEquals("instance-7", binder.getAppInstanceId());
        assertEquals("Home", binder.getCurrentScreenName());
        assertEquals("HomeFragment", binder.getCurrentScreenClass());
    }

    @Test
    public void maxUserPropertiesNeedsAnOrigin() {
        // A named origin gets the limit 25; an empty one throws IllegalArgumentException.
        assertEquals(25, binder.getMaxUserProperties("app"));
        assertThrows(IllegalArgumentException.class, () -> binder.getMaxUserProperties(""));
    }
}
