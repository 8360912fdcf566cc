// Stand-in for AdMob's internal native-ad options parcel (play-services-ads, not to be had).
package com.google.android.gms.ads.internal;

public class NativeAdOptionsParcel {
}
