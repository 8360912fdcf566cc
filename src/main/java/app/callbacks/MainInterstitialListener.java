/*
 * Reacts to an Audience Network interstitial in MainActivity. An error drops
 * facebookInterstitialAd. Dismissal shows activity.pendingFragment through the back stack and then
 * drops the ad. Load, click, display and impression events are ignored.
 */
package app.callbacks;

import androidx.fragment.app.Fragment;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.rensato.counter.zikr.activities.MainActivity;

import java.util.Objects;

public final class MainInterstitialListener implements InterstitialAdListener {
   public final MainActivity activity;

   public MainInterstitialListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onAdClicked(Ad ad) {
   }

   @Override
   public void onAdLoaded(Ad ad) {
   }

   @Override
   public void onError(Ad ad, AdError adError) {
      this.activity.facebookInterstitialAd = null;
   }

   @Override
   public void onInterstitialDismissed(Ad ad) {
      Fragment pending = activity.pendingFragment;
      // pendingFragment must be set before the ad is shown. If it is null on dismissal, a
      // NullPointerException is thrown before the ad reference is cleared.
      Objects.requireNonNull(pending);
      activity.showFragmentInBackStack(pending);
      this.activity.facebookInterstitialAd = null;
   }

   @Override
   public void onInterstitialDisplayed(Ad ad) {
   }

   @Override
   public void onLoggingImpression(Ad ad) {
   }
}
