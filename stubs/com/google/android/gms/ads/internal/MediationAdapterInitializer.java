// Stand-in for Google Mobile Ads' internal mediation-adapter initializer (not served here);
// prepare(context, appId) prepares it (the stand-in has nothing to prepare).
package com.google.android.gms.ads.internal;

import android.content.Context;

public class MediationAdapterInitializer {
    public static MediationAdapterInitializer instance;

    public MediationAdapterInitializer() {
    }

    public void prepare(Context context, String appId) {
    }
}
