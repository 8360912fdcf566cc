// Stand-in for com.android.billingclient.api.SkuDetails (Play Billing, not served here): a product's
// details as the stand-in BillingClient answers a product query with.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    private final String originalJson;

    /**
     * Any valid JSON is taken; the library throws when productId is empty.
     */
    public SkuDetails(String originalJson) throws JSONException {
        new JSONObject(originalJson);
        this.originalJson = originalJson;
    }
}
