// Stand-in for play-services-base's SignInCoordinator (common.api.internal, not to be had): t is the
// handler that sign-in responses are posted to; u keeps the last response handed over.
package e4;

import android.os.Handler;

public class k0_2 extends f5.e_2 {
    public final Handler t;
    public volatile f5.l_2 u;

    public k0_2(Handler t) {
        this.t = t;
    }
}
