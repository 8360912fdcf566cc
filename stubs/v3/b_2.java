// Stand-in for v3.b_2, the release build's short name of com.google.android.gms.ads.nativead.NativeAd
// (Google Mobile Ads, not served here); it is that NativeAd stand-in. a = destroy, b = getAdvertiser,
// c = getBody, d = getCallToAction, e = getHeadline, f = getIcon, g = getPrice, h = getStarRating,
// i = getStore; c_2 = OnNativeAdLoadedListener. No ad is ever loaded, so no instance is made.
package v3;

import com.google.android.gms.ads.nativead.NativeAd;

public abstract class b_2 extends NativeAd {
    public abstract void a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract String e();

    public abstract NativeAd.Image f();

    public abstract String g();

    public abstract Double h();

    public abstract String i();

    public interface c_2 {
        void a(b_2 ad);
    }
}
