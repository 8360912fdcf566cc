// Stand-in for Google Mobile Ads' internal AdRequest builder (not served here).
package com.google.android.gms.ads.internal;

import java.util.HashSet;

public class InternalAdRequestBuilder {
    public final HashSet<String> testDevices = new HashSet<>();

    public InternalAdRequestBuilder() {
    }
}
