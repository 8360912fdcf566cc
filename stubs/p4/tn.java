// Stand-in for p4.tn, Google Mobile Ads' internal client singleton (not served here): f = the
// instance, b = its API broker.
package p4;

public class tn {
    public static final tn f = new tn();

    public final Object b = new Object();

    private tn() {
    }
}
