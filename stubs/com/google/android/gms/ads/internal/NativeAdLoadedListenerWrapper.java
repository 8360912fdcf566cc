// Stand-in for Google Mobile Ads' internal wrapper of an OnNativeAdLoadedListener (not served
// here).
package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdLoadedListenerWrapper {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public NativeAdLoadedListenerWrapper(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
