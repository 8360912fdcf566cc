// Stand-in for Google Mobile Ads' internal fallback ad loader (not served here). As the real
// fallback does, a load reports failure ("no fill") to the builder's ad listener, if one was set, on
// the main Looper; an OnNativeAdLoadedListener is never called.
package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.NoFill;

public class FallbackAdLoader {
    private final AdLoaderBuilder builder;
    private boolean loading;

    public FallbackAdLoader(AdLoaderBuilder builder) {
        this.builder = builder;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadAd(Object requestParcel) {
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
