// Stand-in for p4.eq, Google Mobile Ads' internal AdRequest (not served here), made from p4.dq.
package p4;

import java.util.HashSet;
import java.util.Set;

public class eq {
    public final Set<String> testDevices;

    public eq(dq builder) {
        this.testDevices = new HashSet<>(builder.d);
    }
}
