package app.callbacks;

import com.rensato.counter.zikr.activities.SplashActivity;

/**
 * Full-screen callbacks for the splash Google ad; dismissal and show failure both continue to the
 * next screen.
 */
public final class SplashAdCallback extends j3.j_2 {
   public final SplashActivity activity;

   public SplashAdCallback(SplashActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public void a() {
      // Cleared first so the used ad cannot be shown again.
      activity.googleInterstitialAd = null;
      activity.startNextActivity();
   }

   @Override
   public void b(j3.a_2 adError) {
      activity.googleInterstitialAd = null;
      activity.startNextActivity();
   }

   /**
    * Display itself needs no action.
    */
   @Override
   public void c() {
   }
}
