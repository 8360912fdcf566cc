// Stand-in for Google Mobile Ads' internal initialization callback of the MobileAdsSettingManager
// (not served here).
package com.google.android.gms.ads.internal;

public class InitializationCallback {
    public final MobileAdsSettingManager settingManager;

    public InitializationCallback(MobileAdsSettingManager settings) {
        this.settingManager = settings;
    }
}
