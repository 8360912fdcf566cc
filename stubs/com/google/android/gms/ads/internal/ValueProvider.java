// Stand-in for an AdMob internal provider interface (play-services-ads, not to be had).
package com.google.android.gms.ads.internal;

public interface ValueProvider {
    Object get();
}
