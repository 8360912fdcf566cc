/*
 * Each test calls addSuppressed on one strategy, then checks where the suppressed exception ended
 * up: in the throwable's own getSuppressed array, nowhere, or in the weak strategy's map.
 */
package library;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.suppression.NoOpSuppressionStrategy;
import app.suppression.SystemSuppressionStrategy;
import app.suppression.WeakSuppressionStrategy;
import app.suppression.WeakKey;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;

/** The three addSuppressed strategies: the platform's list, nothing, or a map weakly keyed by identity. */
public class SuppressionStrategyTest {

    @Test
    public void systemAddsToThePlatformListAndNoOpDropsIt() {
        Throwable main = new Exception("main");
        Throwable extra = new Exception("extra");
        new SystemSuppressionStrategy().addSuppressed(main, extra);
        assertArrayEquals(new Throwable[]{extra}, main.getSuppressed());

        Throwable other = new Exception("other");
        new NoOpSuppressionStrategy().addSuppressed(other, extra);
        assertEquals(0, other.getSuppressed().length);
    }

    @Test
    public void weakKeepsSuppressionsOfOneThrowableInOneListInOrder() {
        WeakSuppressionStrategy strategy = new WeakSuppressionStrategy();
        Throwable main = new Exception("main");
        Throwable first = new Exception("first");
        Throwable second = new Exception("second");
        strategy.addSuppressed(main, first);
        strategy.addSuppressed(main, second);
        // A second Exception with the same message is a different object and gets its own entry,
        // so keys match by identity, not by equals.
        strategy.addSuppressed(new Exception("main"), first);

        // The raw map is read directly to count entries; two entries mean that both suppressions
        // of main share one list.
        Map map = (Map) strategy.suppressions.map;
        assertEquals(2, map.size());
        // A fresh WeakKey around the same throwable finds that list in insertion order, and main's
        // own suppressed array stays empty.
        assertEquals(Arrays.asList(first, second), map.get(new WeakKey(main, null)));
        assertEquals(0, main.getSuppressed().length);
    }

    @Test
    public void weakRejectsSelfSuppression() {
        Throwable main = new Exception("main");
        WeakSuppressionStrategy strategy = new WeakSuppressionStrategy();
        // Suppressing a throwable with itself throws before any map entry is created.
        assertThrows(IllegalArgumentException.class, () -> strategy.addSuppressed(main, main));
        assertEquals(0, ((Map) strategy.suppressions.map).size());
    }
}
