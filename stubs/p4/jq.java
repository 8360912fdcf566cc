// Stand-in for p4.jq, Google Mobile Ads' internal initialization callback of the MobileAdsSettingManager
// (not served here).
package p4;

public class jq {
    public final kq a;

    public jq(kq settings) {
        this.a = settings;
    }
}
