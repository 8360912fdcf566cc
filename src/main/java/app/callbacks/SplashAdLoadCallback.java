package app.callbacks;

import com.rensato.counter.zikr.activities.SplashActivity;

/**
 * Load results for the splash Google ad; either way loading is marked finished.
 */
public final class SplashAdLoadCallback extends ca.h_2 {
   public final SplashActivity activity;

   public SplashAdLoadCallback(SplashActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public void b(j3.k_2 adError) {
      activity.googleInterstitialAd = null;
      // Loading is still reported finished on failure so the splash can go on without an ad.
      SplashActivity.onLoadingFinished(activity);
   }

   @Override
   public void c(Object loadedAd) {
      r3.a_2 ad = (r3.a_2) loadedAd;
      activity.googleInterstitialAd = ad;
      // The full-screen callback is attached before loading is reported finished, so dismissal is
      // handled.
      ad.b(new SplashAdCallback(activity));
      SplashActivity.onLoadingFinished(this.activity);
   }
}
