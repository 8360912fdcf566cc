// Stand-in for j3.AdLoader, a name the code uses for com.google.android.gms.ads.AdLoader (Google Mobile
// Ads, not served here), in the release build's inlined form: a = the request-parcel maker (p4.xm),
// b = the context, c = the internal loader (p4.qq).
package j3;

import android.content.Context;

public class AdLoader {
    public final p4.xm a;
    public final Context b;
    public final p4.qq c;

    public AdLoader(Context context, p4.qq loader, p4.xm parcels) {
        this.b = context;
        this.c = loader;
        this.a = parcels;
    }
}
