// Stand-in for com.google.android.gms.ads.AdLoader (Google Mobile Ads, not served here): every load
// ends in the AdListener's onAdFailedToLoad with a "no fill" LoadAdError. The wazaif list builds it
// straight from the context, the internal loader (internal.FallbackAdLoader) and the request-parcel
// maker (internal.AdRequestParcelMaker), and loads through those.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.AdRequestParcelMaker;
import com.google.android.gms.ads.internal.FallbackAdLoader;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    public final AdRequestParcelMaker requestParcels;
    public final Context context;
    public final FallbackAdLoader internalLoader;
    private final AdListener adListener;
    private boolean loading;

    private AdLoader(AdListener adListener) {
        this.requestParcels = null;
        this.context = null;
        this.internalLoader = null;
        this.adListener = adListener;
    }

    public AdLoader(Context context, FallbackAdLoader internalLoader, AdRequestParcelMaker requestParcels) {
        this.context = context;
        this.internalLoader = internalLoader;
        this.requestParcels = requestParcels;
        this.adListener = null;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadAd(AdRequest request) {
        loading = true;
        NoFill.post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                if (adListener != null) {
                    adListener.onAdFailedToLoad(NoFill.error());
                }
            }
        });
    }

    public static class Builder {
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        /**
         * The listener is dropped here, unlike the SDK, which calls it when a native ad loads.
         */
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}
