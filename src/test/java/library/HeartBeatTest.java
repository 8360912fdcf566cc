/*
 * Checks HeartBeatController's rule that each name is recorded at most once per calendar day, in
 * the "FirebaseAppHeartBeat" preferences under that name. It also checks the code HeartBeatInfo
 * builds from whether the name and the "fire-global" entry are due. The controller is a static
 * instance, cleared before each test so no earlier storage object is reused.
 */
package library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.heartbeat.HeartBeatComponentFactory;
import app.heartbeat.HeartBeatController;
import app.heartbeat.HeartBeatInfo;
import com.google.firebase.components.ComponentContainer;

import java.util.Calendar;
import java.util.Collections;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The heart-beat storage's once-a-day rule and the codes 1 to 4 built from it. */
@RunWith(RobolectricTestRunner.class)
public class HeartBeatTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void freshStorage() {
        HeartBeatController.instance = null;
    }

    private static long at(int day, int hour) {
        // clear() zeroes every field, so only the day and hour are set, in the default time zone.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(2024, Calendar.MARCH, day, hour, 0);
        return calendar.getTimeInMillis();
    }

    @Test
    public void recordsOncePerCalendarDayForEachName() {
        HeartBeatController controller = new HeartBeatController(context);
        assertTrue(controller.shouldRecordHeartBeat("fire-sdk", at(10, 8)));
        // 23:00 on the same day is refused; 1:00 the next day is accepted though it is under 24
        // hours after 8:00, so the rule follows calendar days and not elapsed hours.
        assertFalse(controller.shouldRecordHeartBeat("fire-sdk", at(10, 23)));
        assertTrue(controller.shouldRecordHeartBeat("fire-sdk", at(11, 1)));
        assertFalse(controller.shouldRecordHeartBeat("fire-sdk", at(11, 22)));
        // Each name is tracked on its own, so another name is still due at that same time.
        assertTrue(controller.shouldRecordHeartBeat("fire-other", at(11, 22)));
        // The stored value is the last accepted time, day 11 at 1:00, not the refused 22:00.
        assertEquals(at(11, 1), context.getSharedPreferences("FirebaseAppHeartBeat", 0).getLong("fire-sdk", 0));
    }

    @Test
    public void codeTellsWhichHeartBeatsAreDueToday() {
        HeartBeatInfo info = (HeartBeatInfo) HeartBeatComponentFactory.INSTANCE.create(new ComponentContainer() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> T get(Class<T> type) {
                return (T) context;
            }

            @Override
            public <T> Set<T> setOf(Class<T> type) {
                return Collections.emptySet();
            }
        });
        // First call: both the name and the global entry are due, giving 4; a second call has
        // neither due, giving 1.
        assertEquals(4, info.getHeartBeatCode("fire-a"));
        assertEquals(1, info.getHeartBeatCode("fire-a"));
        // A new name is due but the global entry was already recorded today, giving 2.
        assertEquals(2, info.getHeartBeatCode("fire-b"));

        long twoDaysAgo = System.currentTimeMillis() - 2L * 24 * 60 * 60 * 1000;
        // commit writes synchronously, so the next call reads a global entry from another day:
        // only the global entry is due, giving 3.
        context.getSharedPreferences("FirebaseAppHeartBeat", 0).edit().putLong("fire-global", twoDaysAgo).commit();
        assertEquals(3, info.getHeartBeatCode("fire-a"));
    }
}
