// Stand-in for p4.hq, Google Mobile Ads' internal InitializationStatus of the
// MobileAdsSettingManager (not served here); it names no adapters.
package p4;

import com.google.android.gms.ads.initialization.InitializationStatus;

public class hq implements InitializationStatus {
    public final kq a;

    public hq(kq settings, int id) {
        this.a = settings;
    }
}
