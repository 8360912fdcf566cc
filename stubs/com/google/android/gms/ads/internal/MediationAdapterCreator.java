// Stand-in for Google Mobile Ads' internal mediation adapter creator (not served here).
package com.google.android.gms.ads.internal;

public class MediationAdapterCreator {
    public MediationAdapterCreator() {
    }
}
