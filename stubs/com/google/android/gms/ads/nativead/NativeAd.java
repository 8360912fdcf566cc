// Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads, not served here).
// No ad is ever loaded, so no instance of it is made by the stand-ins.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Image getIcon();

    public abstract String getPrice();

    public abstract String getStore();

    public abstract Double getStarRating();

    public abstract String getAdvertiser();

    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    /** An ad image asset. */
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
