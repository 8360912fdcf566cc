/*
 * The single owner field is cast to MainActivity when a native ad loads, and the ad is stored in
 * nativeAd. It is cast to the fragment on each lifecycle observer change. Each instance therefore
 * suits only one of its two roles, and the other role throws ClassCastException.
 */
package app.callbacks;

import com.google.android.gms.ads.nativead.NativeAd;
import com.rensato.counter.zikr.activities.MainActivity;
import com.rensato.counter.zikr.fragments.InternetSelbefenDetailsFragment;

import states.ResourceState;

public final class SelbefenDetailsObserver implements NativeAd.OnNativeAdLoadedListener, androidx.lifecycle.Observer {
   public final Object owner;

   public SelbefenDetailsObserver(Object owner) {
      this.owner = owner;
   }

   @Override
   public void onNativeAdLoaded(NativeAd ad) {
      MainActivity activity = (MainActivity) this.owner;
      activity.nativeAd = ad;
   }

   @Override
   public void onChanged(Object value) {
      // owner must be an InternetSelbefenDetailsFragment, and value a ResourceState.
      InternetSelbefenDetailsFragment.onSelbefenStateChanged((InternetSelbefenDetailsFragment) this.owner, (ResourceState) value);
   }
}
