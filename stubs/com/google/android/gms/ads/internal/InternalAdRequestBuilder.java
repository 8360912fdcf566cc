// Stand-in for Google Mobile Ads' internal AdRequest builder (not served here): d = the test
// device ids.
package com.google.android.gms.ads.internal;

import java.util.HashSet;

public class InternalAdRequestBuilder {
    public final HashSet<String> d = new HashSet<>();

    public InternalAdRequestBuilder() {
    }
}
