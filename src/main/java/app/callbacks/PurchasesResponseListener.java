/*
 * Applies a purchase query result to MainActivity. When billingResult.a is 0, each returned
 * purchase goes to handlePurchase, and a null or empty list stores false under the subscribed
 * preference key. Any other value of a changes nothing.
 */
package app.callbacks;

import com.android.billingclient.api.Purchase;
import com.rensato.counter.zikr.activities.MainActivity;

import app.ads.holder.AppConfig;

import java.util.List;

public final class PurchasesResponseListener implements o2.e_2 {
   public final MainActivity activity;

   public PurchasesResponseListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void b(o2.d_2 billingResult, List purchases) {
      MainActivity activity = this.activity;
      // Each purchase is handled separately and in list order, with no deduplication.
      if (billingResult.a == 0) {
         if (purchases != null && !purchases.isEmpty()) {
            for (Purchase purchase : (List<Purchase>) purchases) {
               activity.handlePurchase(purchase);
            }
         } else {
            activity.getPrefs().putBoolean(AppConfig.INSTANCE.getSubscribed(), false);
         }
      }
   }
}
