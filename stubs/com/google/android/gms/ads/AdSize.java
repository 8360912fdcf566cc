// Stand-in for AdMob's com.google.android.gms.ads.AdSize (play-services-ads, not to be had).
package com.google.android.gms.ads;

public class AdSize {
}
