package app.callbacks;

import com.rensato.counter.zikr.activities.MainActivity;

/**
 * Clears the main-screen ad after dismissal or show failure; navigation is left to the caller.
 */
public final class MainAdCallback extends j3.j_2 {
   public final MainActivity activity;

   public MainAdCallback(MainActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public void a() {
      // Nulled so a later check loads a fresh ad.
      this.activity.googleInterstitialAd = null;
   }

   @Override
   public void b(j3.a_2 adError) {
      this.activity.googleInterstitialAd = null;
   }

   @Override
   public void c() {
   }
}
