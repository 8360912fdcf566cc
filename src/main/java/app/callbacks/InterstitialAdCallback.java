/*
 * Listener for a QiblaActivity's Facebook Audience Network interstitial. On dismissal it clears
 * facebookInterstitialAd and finishes the activity. On error it only clears the field and leaves
 * the activity open. The remaining callbacks only check that the ad argument is non-null.
 */
package app.callbacks;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.rensato.counter.zikr.activities.QiblaActivity;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdCallback implements InterstitialAdListener {

	public final QiblaActivity activity;

	public InterstitialAdCallback(QiblaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onInterstitialDismissed(Ad ad) {
		Intrinsics.checkNotNullParameter(ad, "ad");
		this.activity.facebookInterstitialAd = null;
		// Finishing right after dismissal means closing the ad also leaves the Qibla screen.
		this.activity.finish();
	}

	@Override
	public void onError(Ad ad, AdError adError) {
		Intrinsics.checkNotNullParameter(ad, "ad");
		Intrinsics.checkNotNullParameter(adError, "adError");
		// No finish here, so after a failed ad the user stays on the screen.
		this.activity.facebookInterstitialAd = null;
	}

	@Override
	public void onAdClicked(Ad ad) {
		Intrinsics.checkNotNullParameter(ad, "ad");
	}

	@Override
	public void onAdLoaded(Ad ad) {
		Intrinsics.checkNotNullParameter(ad, "ad");
	}

	@Override
	public void onLoggingImpression(Ad ad) {
		Intrinsics.checkNotNullParameter(ad, "ad");
	}

	@Override
	public void onInterstitialDisplayed(Ad ad) {
		Intrinsics.checkNotNullParameter(ad, "ad");
	}
}
