// Stand-in for play-services-basement's internal thread helper (common.util ThreadUtils, shipped
// only under an obfuscated name): whether the caller runs on the main thread.
package util;

import android.os.Looper;

public final class ThreadChecks {
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
