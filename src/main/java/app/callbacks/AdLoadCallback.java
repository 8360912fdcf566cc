/*
 * Load callback for a QiblaActivity's interstitial ad. On success it stores the ad in the
 * activity's interstitialAd field and attaches an AdDismissCallback, so that a later dismissal or
 * show failure clears the field and finishes the activity. On failure it clears the field and logs
 * the error details.
 */
package app.callbacks;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.rensato.counter.zikr.activities.QiblaActivity;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class AdLoadCallback extends InterstitialAdLoadCallback {

	public final QiblaActivity activity;

	public AdLoadCallback(QiblaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdLoaded(InterstitialAd interstitialAd) {
		this.activity.interstitialAd = interstitialAd;
		Log.i(QiblaActivity.class.getName(), "onAdLoaded");
		// The dismiss callback is attached as soon as the ad loads, so it is in place before any
		// show.
		interstitialAd.setFullScreenContentCallback(new AdDismissCallback(this.activity));
	}

	@Override
	public void onAdFailedToLoad(LoadAdError loadAdError) {
		this.activity.interstitialAd = null;
		String error = String.format(Locale.getDefault(),
				"domain: %s, code: %d, message: %s", new Object[]{loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage()});
		Intrinsics.checkNotNullExpressionValue(error, "format(locale, format, *args)");
		// Logged under the activity's class name as the raw message followed by the formatted
		// domain, code and message.
		Log.i(QiblaActivity.class.getName(), Intrinsics.stringPlus(loadAdError.getMessage(), error));
	}
}
