/*
 * Records suppressed throwables in a concurrent map from a WeakKey on the primary throwable to a
 * Vector of the throwables it suppressed. Each add first removes entries whose keys are on the
 * map's reference queue. It then finds or creates the throwable's list, using putIfAbsent so that
 * threads racing on one throwable end up sharing a single list.
 */
package app.suppression;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public final class WeakSuppressionStrategy extends AbstractDesugaringStrategy {
  public final ConcurrentWeakIdentityHashMap suppressions = new ConcurrentWeakIdentityHashMap();

  @Override
  public final void addSuppressed(Throwable throwable, Throwable suppressed) {
    if (suppressed == throwable) {
      throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
    }

    ConcurrentWeakIdentityHashMap map = this.suppressions;
    // Drop the entries whose keys have been enqueued.
    while (true) {
      Reference reference = ((ReferenceQueue) map.referenceQueue).poll();
      if (reference == null) {
        break;
      }
      ((ConcurrentHashMap) map.map).remove(reference);
    }
    // The lookup key gets a null queue; only the key stored by putIfAbsent is given map.referenceQueue.
    WeakKey lookupKey = new WeakKey(throwable, null);
    List list = (List) ((ConcurrentHashMap) map.map).get(lookupKey);
    if (list == null) {
      list = new Vector<>(2);
      List existing = (List) ((ConcurrentHashMap) map.map).putIfAbsent(new WeakKey(throwable, (ReferenceQueue) map.referenceQueue), list);
      // When another thread won the race, its list is used so neither thread's suppressed
      // throwable is lost.
      if (existing != null) {
        list = existing;
      }
    }
    list.add(suppressed);
  }
}
