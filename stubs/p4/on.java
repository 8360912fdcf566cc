// Stand-in for p4.on, Google Mobile Ads' internal task that creates an ad loader builder (not served
// here): d(context, false) = the builder (a p4.ko).
package p4;

import android.content.Context;

public class on {
    public on(Object broker, Context context, String adUnitId, w00 adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new rq();
    }
}
