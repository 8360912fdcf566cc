// Stand-in for p4.dq, Google Mobile Ads' internal AdRequest builder (not served here): d = the test
// device ids.
package p4;

import java.util.HashSet;

public class dq {
    public final HashSet<String> d = new HashSet<>();

    public dq() {
    }
}
