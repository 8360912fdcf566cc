// Stand-in for Google Mobile Ads' internal IAdLoaderBuilder (not served here):
// build() = build the internal loader.
package com.google.android.gms.ads.internal;

public interface IAdLoaderBuilder {
    void forNativeAd(NativeAdLoadedListenerWrapper listener);

    FallbackAdLoader build();
}
