package library;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.suppression.NoOpSuppressionStrategy;
import app.suppression.SystemSuppressionStrategy;
import app.suppression.WeakSuppressionStrategy;
import app.suppression.n_2;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;

/** The three addSuppressed strategies: the platform's list, nothing, or a map weakly keyed by identity. */
public class SuppressionStrategyTest {

    @Test
    public void systemAddsToThePlatformListAndNoOpDropsIt() {
        Throwable main = new Exception("main");
        Throwable extra = new Exception("extra");
        new SystemSuppressionStrategy().n(main, extra);
        assertArrayEquals(new Throwable[]{extra}, main.getSuppressed());

        Throwable other = new Exception("other");
        new NoOpSuppressionStrategy().n(other, extra);
        assertEquals(0, other.getSuppressed().length);
    }

    @Test
    public void weakKeepsSuppressionsOfOneThrowableInOneListInOrder() {
        WeakSuppressionStrategy strategy = new WeakSuppressionStrategy();
        Throwable main = new Exception("main");
        Throwable first = new Exception("first");
        Throwable second = new Exception("second");
        strategy.n(main, first);
        strategy.n(main, second);
        strategy.n(new Exception("main"), first);

        Map map = (Map) strategy.suppressions.s;
        assertEquals(2, map.size());
        assertEquals(Arrays.asList(first, second), map.get(new n_2(main, null)));
        assertEquals(0, main.getSuppressed().length);
    }

    @Test
    public void weakRejectsSelfSuppression() {
        Throwable main = new Exception("main");
        WeakSuppressionStrategy strategy = new WeakSuppressionStrategy();
        assertThrows(IllegalArgumentException.class, () -> strategy.n(main, main));
        assertEquals(0, ((Map) strategy.suppressions.s).size());
    }
}
