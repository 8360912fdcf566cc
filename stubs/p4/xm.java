// Stand-in for p4.xm, Google Mobile Ads' internal maker of ad request parcels (not served here):
// a = the instance; a(context, request) = the parcel that the loader's s2 takes.
package p4;

import android.content.Context;

public class xm {
    public static final xm a = new xm();

    private xm() {
    }

    public Object a(Context context, eq request) {
        return request;
    }
}
