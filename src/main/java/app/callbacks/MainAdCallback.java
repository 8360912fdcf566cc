/*
 * Clears MainActivity.googleInterstitialAd once a full-screen interstitial is dismissed or fails
 * to show, so an ad that was used is not kept for another show. The showing event itself is
 * ignored.
 */
package app.callbacks;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.rensato.counter.zikr.activities.MainActivity;

public final class MainAdCallback extends FullScreenContentCallback {
   public final MainActivity activity;

   public MainAdCallback(MainActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public void onAdDismissedFullScreenContent() {
      this.activity.googleInterstitialAd = null;
   }

   @Override
   public void onAdFailedToShowFullScreenContent(AdError adError) {
      this.activity.googleInterstitialAd = null;
   }

   @Override
   public void onAdShowedFullScreenContent() {
   }
}
