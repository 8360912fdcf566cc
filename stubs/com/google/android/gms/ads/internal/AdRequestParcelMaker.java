// Stand-in for Google Mobile Ads' internal maker of ad request parcels (not served here):
// a = the instance; a(context, request) = the parcel that the loader's s2 takes.
package com.google.android.gms.ads.internal;

import android.content.Context;

public class AdRequestParcelMaker {
    public static final AdRequestParcelMaker a = new AdRequestParcelMaker();

    private AdRequestParcelMaker() {
    }

    public Object a(Context context, InternalAdRequest request) {
        return request;
    }
}
