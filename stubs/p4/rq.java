// Stand-in for p4.rq, Google Mobile Ads' internal ad loader builder (not served here); it builds the
// fallback loader p4.qq, which reports every load as not filled.
package p4;

import com.google.android.gms.ads.AdListener;

public class rq implements ko {
    AdListener adListener;
    l30 nativeAdListener;

    public rq() {
    }

    @Override
    public void N2(l30 listener) {
        this.nativeAdListener = listener;
    }

    @Override
    public qq b() {
        return new qq(this);
    }
}
