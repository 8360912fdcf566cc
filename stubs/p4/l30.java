// Stand-in for p4.l30, Google Mobile Ads' internal wrapper of an OnNativeAdLoadedListener (not served
// here).
package p4;

import com.google.android.gms.ads.nativead.NativeAd;

public class l30 {
    public final NativeAd.OnNativeAdLoadedListener a;

    public l30(NativeAd.OnNativeAdLoadedListener listener) {
        this.a = listener;
    }
}
