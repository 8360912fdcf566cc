package app.callbacks;

import com.rensato.counter.zikr.activities.MainActivity;
import com.rensato.counter.zikr.fragments.InternetSelbefenDetailsFragment;

import model.ResourceState;

/**
 * Serves two roles by owner type: an activity receiving a native ad, or a fragment observing
 * results.
 */
public final class SelbefenDetailsObserver implements v3.b_2.c_2, androidx.lifecycle.v_2 {
   public final Object owner;

   public SelbefenDetailsObserver(Object owner) {
      this.owner = owner;
   }

   @Override
   public void a(v3.b_2 ad) {
      MainActivity activity = (MainActivity) this.owner;
      // owner must be a MainActivity here, else ClassCastException.
      activity.nativeAd = ad;
   }

   @Override
   public void b(Object value) {
      // owner must be an InternetSelbefenDetailsFragment, and value a ResourceState.
      InternetSelbefenDetailsFragment.onSelbefenResult((InternetSelbefenDetailsFragment) this.owner, (ResourceState) value);
   }
}
