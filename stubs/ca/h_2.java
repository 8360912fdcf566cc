// Stand-in for ca.h_2, the release build's short name of the interstitial ad load callback
// (com.google.android.gms.ads.AdLoadCallback / InterstitialAdLoadCallback, Google Mobile Ads, not
// served here): c = onAdLoaded, b = onAdFailedToLoad. A failure reaches b(j3.k_2), which by default
// hands on to b(LoadAdError), so a subclass may override either.
package ca;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public abstract class h_2 extends InterstitialAdLoadCallback {
    public void c(Object loadedAd) {
    }

    public void b(j3.k_2 adError) {
        b((LoadAdError) adError);
    }

    public void b(LoadAdError adError) {
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        c(ad);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        if (error instanceof j3.k_2) {
            b((j3.k_2) error);
        } else {
            b(new j3.k_2(error.getCode(), error.getMessage(), error.getDomain()));
        }
    }
}
