// Stand-in for p4.hq, Google Mobile Ads' internal InitializationStatus (n3.a_2) of the
// MobileAdsSettingManager (not served here); it names no adapters.
package p4;

public class hq implements n3.a_2 {
    public final kq a;

    public hq(kq settings, int id) {
        this.a = settings;
    }
}
