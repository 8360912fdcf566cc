// Stand-in for reporting.ErrorReporter, a name the code uses for com.google.firebase.crashlytics.FirebaseCrashlytics
// (Firebase Crashlytics, not served here). It hands on to the FirebaseCrashlytics stand-in.
package reporting;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    private ErrorReporter() {
    }

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
