// Stand-in for Google Mobile Ads' internal AdRequest (not served here), made from InternalAdRequestBuilder.
package com.google.android.gms.ads.internal;

import java.util.HashSet;
import java.util.Set;

public class InternalAdRequest {
    public final Set<String> testDevices;

    public InternalAdRequest(InternalAdRequestBuilder builder) {
        this.testDevices = new HashSet<>(builder.testDevices);
    }
}
