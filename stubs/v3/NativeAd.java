// Stand-in for v3.NativeAd, a name the code uses for com.google.android.gms.ads.nativead.NativeAd
// (Google Mobile Ads, not served here); it is the short-named v3.b_2. No ad is ever loaded.
package v3;

public abstract class NativeAd extends b_2 {

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
