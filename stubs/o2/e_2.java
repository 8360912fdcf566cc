// Stand-in for o2.e_2, the release build's short name of com.android.billingclient.api.PurchasesResponseListener
// (Play Billing, not served here): b = onQueryPurchasesResponse.
package o2;

import java.util.List;

public interface e_2 {
    void b(d_2 billingResult, List purchases);
}
