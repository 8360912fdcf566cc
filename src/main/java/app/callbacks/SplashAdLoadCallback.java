/*
 * Completes the Mobile Ads route of splash loading. A loaded interstitial is stored in
 * googleInterstitialAd with a SplashAdCallback attached, while a failure leaves the field null,
 * and both cases then call onLoadingFinished. The callback is attached before loading finishes, so
 * a later click that shows the ad already has navigation wired.
 */
package app.callbacks;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.rensato.counter.zikr.activities.SplashActivity;

public final class SplashAdLoadCallback extends InterstitialAdLoadCallback {
   public final SplashActivity activity;

   public SplashAdLoadCallback(SplashActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public void onAdFailedToLoad(LoadAdError adError) {
      activity.googleInterstitialAd = null;
      SplashActivity.onLoadingFinished(activity);
   }

   @Override
   public void onAdLoaded(InterstitialAd ad) {
      activity.googleInterstitialAd = ad;
      ad.setFullScreenContentCallback(new SplashAdCallback(activity));
      SplashActivity.onLoadingFinished(this.activity);
   }
}
