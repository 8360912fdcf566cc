// Stand-in for Google Mobile Ads' internal mediation-adapter initializer (not served here):
// b = the instance, a(context, appId) prepares it (the stand-in has nothing to prepare).
package com.google.android.gms.ads.internal;

import android.content.Context;

public class MediationAdapterInitializer {
    public static MediationAdapterInitializer b;

    public MediationAdapterInitializer() {
    }

    public void a(Context context, String appId) {
    }
}
