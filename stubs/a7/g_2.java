// Stand-in for a7.g_2, the release build's short name of com.google.firebase.crashlytics.FirebaseCrashlytics
// (Firebase Crashlytics, not served here): a() = getInstance, c = recordException. It hands on to the
// FirebaseCrashlytics stand-in.
package a7;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class g_2 {
    private static final g_2 INSTANCE = new g_2();

    private g_2() {
    }

    public static g_2 a() {
        return INSTANCE;
    }

    public void c(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
