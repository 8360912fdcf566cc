package app.callbacks;

import androidx.fragment.app.Fragment;

import com.rensato.counter.zikr.activities.MainActivity;

/**
 * Google ad callbacks that open the given fragment after the ad, whether it was shown or failed.
 */
public final class MainFragmentAdCallback extends j3.j_2 {
   public final MainActivity activity;
   public final Fragment fragment;

   public MainFragmentAdCallback(MainActivity activity, Fragment fragment) {
      super();
      this.activity = activity;
      this.fragment = fragment;
   }

   @Override
   public void a() {
      // Cleared so the same ad instance is never reused.
      activity.googleInterstitialAd = null;
      activity.showFragmentInBackStack(this.fragment);
   }

   @Override
   public void b(j3.a_2 adError) {
      activity.googleInterstitialAd = null;
      activity.showFragmentInBackStack(this.fragment);
   }

   @Override
   public void c() {
   }
}
