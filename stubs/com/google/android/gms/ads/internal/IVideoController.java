// Stand-in for AdMob's internal IVideoController (play-services-ads, not to be had).
package com.google.android.gms.ads.internal;

public interface IVideoController {
}
