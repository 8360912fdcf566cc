package app.callbacks;

import com.rensato.counter.zikr.activities.MainActivity;

/**
 * Stores the loaded main-screen ad; a failure just leaves it null.
 */
public final class MainAdLoadCallback extends ca.h_2 {
   public final MainActivity activity;

   public MainAdLoadCallback(MainActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public void b(j3.k_2 adError) {
      this.activity.googleInterstitialAd = null;
   }

   @Override
   public void c(Object loadedAd) {
      r3.a_2 ad = (r3.a_2) loadedAd;
      activity.googleInterstitialAd = ad;
      // The callback is attached at load time so the reference is cleared when the ad ends.
      ad.b(new MainAdCallback(activity));
   }
}
