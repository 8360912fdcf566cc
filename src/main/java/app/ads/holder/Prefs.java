/*
 * Wraps one private SharedPreferences file, opened from the application context, behind a lazily
 * created shared instance. The constructor opens the file and one Editor, and stores each under
 * two field names. The put methods write through that editor and call apply(), so each value is
 * visible in memory at once and saved to disk in the background.
 */
package app.ads.holder;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Prefs {
    public static Prefs instance;
    public final kotlin.Lazy prefsNameKey = LazyKt.lazy(TasbihPrefsNameKey.INSTANCE);
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    // The same store and editor under the names other callers use.
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public Prefs(Context context) {
        // Uses the application context rather than the one passed in, so the store keeps no
        // reference to a calling activity.
        SharedPreferences sp = context.getApplicationContext()
                .getSharedPreferences((String) prefsNameKey.getValue(), Activity.MODE_PRIVATE);
        prefs = sp;
        SharedPreferences.Editor edit = sp.edit();
        prefsEditor = edit;
        preferences = sp;
        editor = edit;
    }

    /**
     * Only the first call's context is used. Later calls return the same object whatever context
     * they pass.
     */
    public static final Prefs getInstance(Context context) {
        if (instance == null) {
            instance = new Prefs(context);
        }
        return instance;
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    /**
     * A missing key reads as 0.
     */
    public final int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public final void putBoolean(String key, boolean value) {
        // One editor is shared by every put, so apply() also commits any edit another caller has
        // left pending on it.
        prefsEditor.putBoolean(key, value);
        prefsEditor.apply();
    }

    public final void putInt(String key, int value) {
        prefsEditor.putInt(key, value);
        prefsEditor.apply();
    }

    public final void putString(String key, String value) {
        prefsEditor.putString(key, value);
        prefsEditor.apply();
    }

    public static final class TasbihPrefsNameKey extends Lambda implements Function0 {
        public static final TasbihPrefsNameKey INSTANCE = new TasbihPrefsNameKey();

        public TasbihPrefsNameKey() {
            super(0);
        }

        @Override
        public Object invoke() {
            return "tasbih_lite_prefs";
        }
    }
}
