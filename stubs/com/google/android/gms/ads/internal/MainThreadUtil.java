// Stand-in for Google Mobile Ads' internal utility (not served here): mainHandler = a Handler on
// the main Looper.
package com.google.android.gms.ads.internal;

import android.os.Handler;
import android.os.Looper;

public class MainThreadUtil {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private MainThreadUtil() {
    }
}
