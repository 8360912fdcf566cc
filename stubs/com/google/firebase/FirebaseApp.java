// Stand-in for com.google.firebase.FirebaseApp (Firebase, not served here): componentRuntime is its
// component runtime, whose get(cls) gets a component; only Remote Config's component
// (RemoteConfigComponent) is offered.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

public final class FirebaseApp {
    private static FirebaseApp instance;

    public final ComponentRuntime componentRuntime;
    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
        this.componentRuntime = new ComponentRuntime(context);
    }

    /** The default app, made on first use for the running Application (as FirebaseInitProvider would). */
    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            instance = new FirebaseApp(currentApplication());
        }
        return instance;
    }

    /**
     * Does nothing here; Firebase's throws IllegalStateException once the app has been deleted.
     */
    public void checkNotDeleted() {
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

    /** The component runtime. */
    public static final class ComponentRuntime {
        private final Context context;
        private RemoteConfigComponent remoteConfigComponent;

        ComponentRuntime(Context context) {
            this.context = context;
        }

        @SuppressWarnings("unchecked")
        public synchronized <T> T get(Class<T> cls) {
            if (cls == RemoteConfigComponent.class) {
                if (remoteConfigComponent == null) {
                    remoteConfigComponent = new RemoteConfigComponent(context);
                }
                return (T) remoteConfigComponent;
            }
            return null;
        }
    }
}
