// Stand-in for AdMob's com.google.android.gms.ads.AdFormat (play-services-ads, not to be had).
package com.google.android.gms.ads;

public class AdFormat {
}
