// Stand-in for Google Mobile Ads' internal MobileAdsSettingManager (not served here), the
// state that MobileAds.initialize works on: b() = the instance, b = its lock, a = the waiting
// OnInitializationCompleteListeners, c = the settings manager, d = initializing, e = initialized,
// f = the request configuration, g = the InitializationStatus, a() = getInitializationStatus,
// c() = the SDK version, d(context) = make the settings manager.
package com.google.android.gms.ads.internal;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public class MobileAdsSettingManager {
    private static MobileAdsSettingManager instance;

    public final ArrayList<OnInitializationCompleteListener> a = new ArrayList<>();
    public final Object b = new Object();
    public Manager c;
    public boolean d;
    public boolean e;
    public final Object f = new Object();
    public InitializationStatus g;

    private MobileAdsSettingManager() {
    }

    public static synchronized MobileAdsSettingManager b() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    public InitializationStatus a() {
        synchronized (b) {
            return g != null ? g : new SettingManagerInitializationStatus(this, 0);
        }
    }

    /** The SDK version; the stand-in's does not end in "0", so listeners hear of it through a posted task. */
    public String c() {
        return "stub-1";
    }

    public void d(Context context) {
        if (c == null) {
            c = new Manager();
        }
    }

    /** The internal settings manager: T3 = set the init callback, y0 = set the adapter creator, i = initialize, C3 = set the app id. */
    public static final class Manager {
        private InitializationCallback initCallback;
        private MediationAdapterCreator adapterCreator;
        private boolean initialized;

        Manager() {
        }

        public void T3(InitializationCallback callback) {
            this.initCallback = callback;
        }

        public void y0(MediationAdapterCreator creator) {
            this.adapterCreator = creator;
        }

        public void i() {
            initialized = true;
        }

        public void C3(String appId, Object wrappedContext) {
        }
    }
}
