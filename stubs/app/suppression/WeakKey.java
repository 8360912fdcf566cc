// Stand-in for the desugar runtime's ConcurrentWeakIdentityHashMap.WeakKey (D8's internal helper):
// a weak key equal to another key only when both hold the very same throwable.
package app.suppression;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class WeakKey extends WeakReference<Throwable> {
    private final int hash;

    public WeakKey(Throwable referent, ReferenceQueue<Throwable> queue) {
        super(referent, queue);
        if (referent == null) {
            throw new NullPointerException("The referent cannot be null");
        }
        hash = System.identityHashCode(referent);
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        WeakKey other = (WeakKey) obj;
        return hash == other.hash && get() == other.get();
    }
}
