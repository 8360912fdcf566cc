// Stand-in for Google Mobile Ads' internal flag registry (not served here): c(context) loads the
// flags (the stand-in has none to load), n3 = the flag that lets initialization finish in-line (off).
package com.google.android.gms.ads.internal;

import android.content.Context;

public class FlagRegistry {
    public static final Flag<Boolean> n3 = new Flag<>("gads:init_without_sdk_version_check:enabled", false);

    private FlagRegistry() {
    }

    public static void c(Context context) {
    }
}
