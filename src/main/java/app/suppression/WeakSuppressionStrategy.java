package app.suppression;

import android.support.v4.media.b_2;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import q3.v0_2;

/**
 * Stores suppressed throwables in a map keyed by the throwable, instead of calling addSuppressed
 * on it.
 */
public final class WeakSuppressionStrategy extends b_2 {
  public final v0_2 suppressions = new v0_2(5);

  @Override
  public final void n(Throwable throwable, Throwable suppressed) {
    // Self suppression is rejected before the map is cleaned or touched.
    if (suppressed == throwable) {
      throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
    }

    v0_2 map = this.suppressions;
    // Drop the entries whose keys have been enqueued.
    while (true) {
      Reference reference = ((ReferenceQueue) map.t).poll();
      if (reference == null) {
        break;
      }
      ((ConcurrentHashMap) map.s).remove(reference);
    }
    // The lookup key gets a null queue; only the key stored by putIfAbsent is given map.t.
    n_2 lookupKey = new n_2(throwable, null);
    List list = (List) ((ConcurrentHashMap) map.s).get(lookupKey);
    if (list == null) {
      list = new Vector<>(2);
      // If another thread stored a list first, putIfAbsent returns it and that list is used
      // instead.
      List existing = (List) ((ConcurrentHashMap) map.s).putIfAbsent(new n_2(throwable, (ReferenceQueue) map.t), list);
      if (existing != null) {
        list = existing;
      }
    }
    list.add(suppressed);
  }
}
