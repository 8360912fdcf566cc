// Stand-in for p4.l30, Google Mobile Ads' internal wrapper of an OnNativeAdLoadedListener (not served
// here).
package p4;

public class l30 {
    public final v3.NativeAd.OnNativeAdLoadedListener a;

    public l30(v3.NativeAd.OnNativeAdLoadedListener listener) {
        this.a = listener;
    }
}
