// Stand-in for o2.d_2, the release build's short name of com.android.billingclient.api.BillingResult
// (Play Billing, not served here): a = responseCode, b = debugMessage.
package o2;

public class d_2 {
    public final int a;
    public final String b;

    public d_2(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }
}
