// Stand-in for q3.h1_2, the release build's short name of Google Mobile Ads' logging utility
// (com.google.android.gms.ads.internal.util.client.zzm, not served here): g = info, h = error,
// k = warning with a throwable.
package q3;

import android.util.Log;

public final class h1_2 {
    private static final String TAG = "Ads";

    private h1_2() {
    }

    public static void g(String message) {
        Log.i(TAG, message);
    }

    public static void h(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void k(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }
}
