/*
 * Drives the Audience Network route of the splash screen. Loading finishes on onAdLoaded or
 * onError, and an error also drops facebookInterstitialAd. Dismissing the shown ad drops it and
 * starts the next activity. Display, click and impression events are ignored.
 */
package app.callbacks;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.rensato.counter.zikr.activities.SplashActivity;

public final class SplashInterstitialListener implements InterstitialAdListener {
   public final SplashActivity activity;

   public SplashInterstitialListener(SplashActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onAdClicked(Ad ad) {
   }

   @Override
   public void onAdLoaded(Ad ad) {
      SplashActivity.onLoadingFinished(this.activity);
   }

   @Override
   public void onError(Ad ad, AdError adError) {
      activity.facebookInterstitialAd = null;
      SplashActivity.onLoadingFinished(activity);
   }

   @Override
   public void onInterstitialDismissed(Ad ad) {
      activity.facebookInterstitialAd = null;
      activity.startNextActivity();
   }

   @Override
   public void onInterstitialDisplayed(Ad ad) {
   }

   @Override
   public void onLoggingImpression(Ad ad) {
   }
}
