// Stand-in for Google Mobile Ads' logging utility (com.google.android.gms.ads.internal.util.client.zzm,
// not served here).
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

/**
 * Passes each message straight to android.util.Log under the tag Ads.
 */
public final class AdsLog {
    private static final String TAG = "Ads";

    private AdsLog() {
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void warn(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }
}
