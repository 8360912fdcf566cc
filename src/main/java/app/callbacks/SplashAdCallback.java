/*
 * After a splash interstitial is dismissed or fails to show, drops
 * SplashActivity.googleInterstitialAd and starts the next activity, so the user moves on either
 * way. The reference is cleared first, so the used ad is not kept.
 */
package app.callbacks;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.rensato.counter.zikr.activities.SplashActivity;

public final class SplashAdCallback extends FullScreenContentCallback {
   public final SplashActivity activity;

   public SplashAdCallback(SplashActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public void onAdDismissedFullScreenContent() {
      activity.googleInterstitialAd = null;
      activity.startNextActivity();
   }

   @Override
   public void onAdFailedToShowFullScreenContent(AdError adError) {
      activity.googleInterstitialAd = null;
      activity.startNextActivity();
   }

   @Override
   public void onAdShowedFullScreenContent() {
   }
}
