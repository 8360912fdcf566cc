// Stand-in for the desugar runtime's ThrowableExtension.ConcurrentWeakIdentityHashMap (D8's
// internal helper): the map of weak throwable keys and the queue of their cleared references.
package q3;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ConcurrentHashMap;

public final class v0_2 {
    /** The map (ConcurrentHashMap of app.suppression.n_2 keys to lists). */
    public final Object s = new ConcurrentHashMap<>(16, 0.75f, 10);
    /** The reference queue the stored keys are registered with. */
    public final Object t = new ReferenceQueue<Throwable>();

    public v0_2(int id) {
    }
}
