// Stand-in for Google Mobile Ads' internal IAdLoaderBuilder (not served here):
// N2 = forNativeAd, b = build the internal loader.
package com.google.android.gms.ads.internal;

public interface IAdLoaderBuilder {
    void N2(NativeAdLoadedListenerWrapper listener);

    FallbackAdLoader b();
}
