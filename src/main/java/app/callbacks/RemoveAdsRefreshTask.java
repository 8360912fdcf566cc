/*
 * Refreshes the remove-ads button of the HomeFragment, looked up with its class name as the tag,
 * only when that fragment is present and visible. Otherwise the run does nothing.
 */
package app.callbacks;

import com.rensato.counter.zikr.activities.MainActivity;
import com.rensato.counter.zikr.fragments.HomeFragment;

public final class RemoveAdsRefreshTask implements Runnable {
   public final MainActivity activity;

   public RemoveAdsRefreshTask(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      HomeFragment fragment = (HomeFragment) this.activity.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
      if (fragment != null && fragment.isVisible()) {
         fragment.updateRemoveAdsButton();
      }
   }
}
