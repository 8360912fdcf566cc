// Stand-in for r3.a_2, the release build's short name of com.google.android.gms.ads.interstitial.InterstitialAd
// (Google Mobile Ads, not served here): static a = load, b = setFullScreenContentCallback, d = show.
// A load always ends in the callback's failure (no fill), so no instance is ever made.
package r3;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class a_2 extends InterstitialAd {

    public static void a(Context context, String adUnitId, j3.e_2 adRequest, ca.h_2 loadCallback) {
        InterstitialAd.load(context, adUnitId, adRequest, loadCallback);
    }

    public abstract void b(j3.j_2 callback);

    public abstract void d(Activity activity);
}
