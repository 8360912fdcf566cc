package app.callbacks;

import com.rensato.counter.zikr.activities.MainActivity;
import com.rensato.counter.zikr.fragments.InternetSelbefenDetailsFragment;

import states.ResourceState;

/**
 * Serves two roles by owner type: an activity receiving a native ad, or a fragment observing
 * results.
 */
public final class SelbefenDetailsObserver implements v3.b_2.c_2, androidx.lifecycle.Observer {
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
   public void onChanged(Object value) {
      // owner must be an InternetSelbefenDetailsFragment, and value a ResourceState.
      InternetSelbefenDetailsFragment.onSelbefenStateChanged((InternetSelbefenDetailsFragment) this.owner, (ResourceState) value);
   }
}
