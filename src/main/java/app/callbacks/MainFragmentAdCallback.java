/*
 * After an interstitial closes or cannot be shown, frees MainActivity.googleInterstitialAd and
 * then pushes the fragment this callback was built with onto the back stack. Navigation therefore
 * continues whether or not the ad appeared, and the used ad is already dropped when the fragment
 * is shown.
 */
package app.callbacks;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.rensato.counter.zikr.activities.MainActivity;

public final class MainFragmentAdCallback extends FullScreenContentCallback {
   public final MainActivity activity;
   public final Fragment fragment;

   public MainFragmentAdCallback(MainActivity activity, Fragment fragment) {
      super();
      this.activity = activity;
      this.fragment = fragment;
   }

   @Override
   public void onAdDismissedFullScreenContent() {
      activity.googleInterstitialAd = null;
      activity.showFragmentInBackStack(this.fragment);
   }

   @Override
   public void onAdFailedToShowFullScreenContent(AdError adError) {
      activity.googleInterstitialAd = null;
      activity.showFragmentInBackStack(this.fragment);
   }

   @Override
   public void onAdShowedFullScreenContent() {
   }
}
