// Stand-in for p4.s00, Google Mobile Ads' internal mediation-adapter initializer (not served here):
// b = the instance, a(context, appId) prepares it (the stand-in has nothing to prepare).
package p4;

import android.content.Context;

public class s00 {
    public static s00 b;

    public s00() {
    }

    public void a(Context context, String appId) {
    }
}
