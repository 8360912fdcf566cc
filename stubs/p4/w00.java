// Stand-in for p4.w00, Google Mobile Ads' internal mediation adapter creator (not served here).
package p4;

public class w00 {
    public w00() {
    }
}
