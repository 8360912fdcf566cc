// Stand-in for t6.c_2, the release build's short name of com.google.firebase.FirebaseApp (Firebase,
// not served here): b() = getInstance, a() = checkNotDeleted, d = its component runtime, whose a(cls)
// gets a component; only Remote Config's component (g8.o_2) is offered.
package t6;

import android.content.Context;

public final class c_2 {
    private static c_2 instance;

    public final Components d;
    private final Context context;

    private c_2(Context context) {
        this.context = context;
        this.d = new Components(context);
    }

    /** The default app, made on first use for the running Application (as FirebaseInitProvider would). */
    public static synchronized c_2 b() {
        if (instance == null) {
            instance = new c_2(currentApplication());
        }
        return instance;
    }

    public void a() {
    }

    private static Context currentApplication() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
            }
            return (Context) app;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.", e);
        }
    }

    /** The component runtime: a(cls) = get(cls). */
    public static final class Components {
        private final Context context;
        private g8.o_2 remoteConfigComponent;

        Components(Context context) {
            this.context = context;
        }

        @SuppressWarnings("unchecked")
        public synchronized <T> T a(Class<T> cls) {
            if (cls == g8.o_2.class) {
                if (remoteConfigComponent == null) {
                    remoteConfigComponent = new g8.o_2(context);
                }
                return (T) remoteConfigComponent;
            }
            return null;
        }
    }
}
