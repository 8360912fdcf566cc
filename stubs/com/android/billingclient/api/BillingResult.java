// Stand-in for com.android.billingclient.api.BillingResult (Play Billing, not served here); it is the
// short-named o2.d_2.
package com.android.billingclient.api;

public class BillingResult extends o2.d_2 {
    public BillingResult(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }

    public int getResponseCode() {
        return a;
    }

    public String getDebugMessage() {
        return b;
    }
}
