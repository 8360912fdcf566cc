// Stand-in for Google Mobile Ads' internal MobileAdsSettingManager (not served here), the state that
// MobileAds.initialize works on.
package com.google.android.gms.ads.internal;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public class MobileAdsSettingManager {
    private static MobileAdsSettingManager instance;

    public final ArrayList<OnInitializationCompleteListener> listeners = new ArrayList<>();
    public final Object lock = new Object();
    public Manager settingsManager;
    public boolean initializing;
    public boolean initialized;
    public final Object requestConfiguration = new Object();
    public InitializationStatus initializationStatus;

    private MobileAdsSettingManager() {
    }

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    public InitializationStatus getInitializationStatus() {
        synchronized (lock) {
            return initializationStatus != null ? initializationStatus : new SettingManagerInitializationStatus(this, 0);
        }
    }

    /** The SDK version; the stand-in's does not end in "0", so listeners hear of it through a posted task. */
    public String getSdkVersion() {
        return "stub-1";
    }

    public void createSettingsManager(Context context) {
        if (settingsManager == null) {
            settingsManager = new Manager();
        }
    }

    /** The internal settings manager. */
    public static final class Manager {
        private InitializationCallback initCallback;
        private MediationAdapterCreator adapterCreator;
        private boolean initialized;

        Manager() {
        }

        public void setInitCallback(InitializationCallback callback) {
            this.initCallback = callback;
        }

        public void setAdapterCreator(MediationAdapterCreator creator) {
            this.adapterCreator = creator;
        }

        public void initialize() {
            initialized = true;
        }

        public void setAppId(String appId, Object wrappedContext) {
        }
    }
}
