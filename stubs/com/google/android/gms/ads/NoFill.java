// Part of the Google Mobile Ads stand-in (not served here): every ad load ends as "no fill"
// (AdRequest.ERROR_CODE_NO_FILL = 3), reported on the main Looper so that the caller sees it after
// its load call returns.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class NoFill {
    public static final int ERROR_CODE_NO_FILL = 3;
    public static final String DOMAIN = "com.google.android.gms.ads";

    private NoFill() {
    }

    /** A new no-fill error. */
    public static LoadAdError error() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", DOMAIN);
    }

    public static void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }
}
