/*
 * Builds a RemoteSessionClient over a SessionBackend whose executor is chosen by the test. An
 * executor that runs tasks inline answers every read, and one that drops tasks exercises the
 * timeout path. Fields are set directly on the backend, so each test controls exactly what a read
 * can return.
 */
package library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import analytics.UserProperty;

import android.os.Bundle;

import app.backend.SessionBackend;
import app.session.RemoteSessionClient;

import java.util.Collections;

import org.junit.Test;

/** Reads go through the backend's executor with a bounded wait, or answer only the asked origin and name prefix; logEvent runs on the caller's thread. */
public class SessionClientTest {

    @Test
    public void readsAreAnsweredOnTheExecutor() {
        // Runnable::run executes each submitted read on the calling thread, so the answer is ready
        // before the client starts to wait.
        SessionBackend backend = new SessionBackend(Runnable::run);
        backend.screenName = "Home";
        backend.screenClass = "MainActivity";
        backend.appId = "1:app";
        backend.cachedInstanceId = "iid";
        RemoteSessionClient client = new RemoteSessionClient(backend);
        assertEquals("Home", client.getScreenName());
        assertEquals("MainActivity", client.getScreenClass());
        assertEquals("1:app", client.getAppId());
        assertEquals("iid", client.getCachedInstanceId());

        backend.userProperties.add(new UserProperty("app", "streak", 3L));
        backend.userProperties.add(new UserProperty("app", "goal", 33L));
        backend.userProperties.add(new UserProperty("fcm", "streak_day", 1L));
        // With origin "app" and prefix "streak", only the first property matches: "goal" fails the
        // prefix and "streak_day" has origin "fcm".
        assertEquals(Collections.singletonMap("streak", 3L), client.getUserProperties("app", "streak", false));
        Bundle conditional = new Bundle();
        conditional.putString("origin", "app");
        conditional.putString("name", "goal");
        client.setConditionalProperty(conditional);
        // A conditional property stored for origin "app" and name "goal" comes back only for that
        // exact pair, not for another name under the same origin.
        assertEquals(Collections.emptyList(), client.getConditionalProperties("app", "streak"));
        assertEquals(1, client.getConditionalProperties("app", "goal").size());
    }

    @Test
    public void unansweredReadsGiveNullAfterTheirTimeoutAndEventsStillLog() {
        // This executor discards every task, so no read is ever answered and each one waits out
        // its full timeout.
        SessionBackend backend = new SessionBackend(task -> { });
        backend.screenName = "Home";
        RemoteSessionClient client = new RemoteSessionClient(backend);
        long start = System.nanoTime();
        assertNull(client.getScreenName());
        assertNull(client.getCachedInstanceId());
        long elapsedMs = (System.nanoTime() - start) / 1_000_000;
        // Two reads take at least 540 ms together, which shows that the waits add up instead of
        // returning early, and the 3000 ms cap shows that each wait is bounded.
        assertTrue("waited " + elapsedMs, elapsedMs >= 540 && elapsedMs < 3000);

        // With tasks dropped, the exposure never reaches the backend, while logEvent still records
        // "origin:name" on the caller's thread.
        client.beginExposure("unit");
        assertEquals(Collections.emptyList(), backend.exposures);
        client.logEvent("app", "tap", null);
        assertEquals(Collections.singletonList("app:tap"), backend.events);
    }
}
