// Stand-in for the desugar runtime's ThrowableExtension.ConcurrentWeakIdentityHashMap (D8's
// internal helper): the map of weak throwable keys and the queue of their cleared references.
package app.suppression;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentWeakIdentityHashMap {
    /** The map (ConcurrentHashMap of WeakKey keys to lists). */
    public final Object map = new ConcurrentHashMap<>(16, 0.75f, 10);
    /** The reference queue the stored keys are registered with. */
    public final Object referenceQueue = new ReferenceQueue<Throwable>();
}
