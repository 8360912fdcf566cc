// Stand-in for Google Mobile Ads' internal InitializationStatus of the
// MobileAdsSettingManager (not served here); it names no adapters.
package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.initialization.InitializationStatus;

public class SettingManagerInitializationStatus implements InitializationStatus {
    public final MobileAdsSettingManager settingManager;

    public SettingManagerInitializationStatus(MobileAdsSettingManager settings, int id) {
        this.settingManager = settings;
    }
}
