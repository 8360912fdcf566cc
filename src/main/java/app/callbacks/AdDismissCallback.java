/*
 * Full-screen content callback for a QiblaActivity's interstitial ad. When the ad is dismissed or
 * fails to show, it clears the activity's interstitialAd field and finishes the activity.
 */
package app.callbacks;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.rensato.counter.zikr.activities.QiblaActivity;

public final class AdDismissCallback extends FullScreenContentCallback {

	public final QiblaActivity activity;

	public AdDismissCallback(QiblaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdDismissedFullScreenContent() {
		this.activity.interstitialAd = null;
		Log.d("TAG", "The ad was dismissed.");
		this.activity.finish();
	}

	@Override
	public void onAdFailedToShowFullScreenContent(AdError adError) {
		this.activity.interstitialAd = null;
		Log.d("TAG", "The ad failed to show.");
		this.activity.finish();
	}

	@Override
	public void onAdShowedFullScreenContent() {
		// Showing the ad only logs; the activity stays open until one of the two callbacks above
		// finishes it.
		Log.d("TAG", "The ad was shown.");
	}
}
