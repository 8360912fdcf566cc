// Stand-in for Google Mobile Ads' internal flag registry (not served here): load(context) loads the
// flags (the stand-in has none to load); INIT_WITHOUT_SDK_VERSION_CHECK lets initialization finish
// in-line (off).
package com.google.android.gms.ads.internal;

import android.content.Context;

public class FlagRegistry {
    public static final Flag<Boolean> INIT_WITHOUT_SDK_VERSION_CHECK = new Flag<>("gads:init_without_sdk_version_check:enabled", false);

    private FlagRegistry() {
    }

    public static void load(Context context) {
    }
}
