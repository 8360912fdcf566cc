// Stand-in for Google Mobile Ads' internal wrapper of an OnNativeAdLoadedListener (not served
// here).
package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdLoadedListenerWrapper {
    public final NativeAd.OnNativeAdLoadedListener a;

    public NativeAdLoadedListenerWrapper(NativeAd.OnNativeAdLoadedListener listener) {
        this.a = listener;
    }
}
