// Stand-in for Google Mobile Ads' internal ad loader builder (not served here); it builds the
// FallbackAdLoader, which reports every load as not filled.
package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.AdListener;

public class AdLoaderBuilder implements IAdLoaderBuilder {
    AdListener adListener;
    NativeAdLoadedListenerWrapper nativeAdListener;

    public AdLoaderBuilder() {
    }

    @Override
    public void forNativeAd(NativeAdLoadedListenerWrapper listener) {
        this.nativeAdListener = listener;
    }

    @Override
    public FallbackAdLoader build() {
        return new FallbackAdLoader(this);
    }
}
