// Stand-in for Google Mobile Ads' internal NativeAd.Image (not served here): b = the drawable.
package com.google.android.gms.ads.internal;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdImage extends NativeAd.Image {
    public final Drawable b;

    public NativeAdImage(Drawable drawable) {
        this.b = drawable;
    }

    @Override
    public Drawable getDrawable() {
        return b;
    }
}
