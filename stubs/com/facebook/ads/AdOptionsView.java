// Stand-in for com.facebook.ads.AdOptionsView (Facebook Audience Network, not served here):
// an empty LinearLayout in place of the ad-choices icon.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {
    public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
