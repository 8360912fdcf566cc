/*
 * Receives the result of loading a MainActivity interstitial. A loaded ad is stored in
 * googleInterstitialAd and given a MainAdCallback that clears the field after display. A load
 * failure leaves the field null.
 */
package app.callbacks;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.rensato.counter.zikr.activities.MainActivity;

public final class MainAdLoadCallback extends InterstitialAdLoadCallback {
   public final MainActivity activity;

   public MainAdLoadCallback(MainActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public void onAdFailedToLoad(LoadAdError adError) {
      this.activity.googleInterstitialAd = null;
   }

   @Override
   public void onAdLoaded(InterstitialAd ad) {
      activity.googleInterstitialAd = ad;
      ad.setFullScreenContentCallback(new MainAdCallback(activity));
   }
}
