// Stand-in for p4.qq, Google Mobile Ads' internal fallback ad loader (not served here): h = isLoading,
// s2 = loadAd. As the real fallback does, a load reports failure ("no fill") to the builder's ad
// listener, if one was set, on the main Looper; an OnNativeAdLoadedListener is never called.
package p4;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.NoFill;

public class qq {
    private final rq builder;
    private boolean loading;

    public qq(rq builder) {
        this.builder = builder;
    }

    public boolean h() {
        return loading;
    }

    public void s2(Object requestParcel) {
        loading = true;
        NoFill.post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                AdListener listener = builder.adListener;
                if (listener != null) {
                    listener.onAdFailedToLoad(NoFill.error());
                }
            }
        });
    }
}
