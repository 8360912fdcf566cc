// Stand-in for Google Mobile Ads' internal maker of ad request parcels (not served here):
// makeParcel(context, request) = the parcel that the loader's loadAd takes.
package com.google.android.gms.ads.internal;

import android.content.Context;

public class AdRequestParcelMaker {
    public static final AdRequestParcelMaker instance = new AdRequestParcelMaker();

    private AdRequestParcelMaker() {
    }

    public Object makeParcel(Context context, InternalAdRequest request) {
        return request;
    }
}
