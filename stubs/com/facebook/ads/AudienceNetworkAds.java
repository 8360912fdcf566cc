// Stand-in for com.facebook.ads.AudienceNetworkAds (Facebook Audience Network, not served here):
// initializing only records that it was asked for.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private static boolean initialized;

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
        initialized = true;
    }
}
