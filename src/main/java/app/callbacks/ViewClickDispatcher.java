/*
 * Routes a click by the type given at construction. Type 0 continues from SplashActivity, showing
 * a stored interstitial first when one applies. Type 1 shows fields in AddUserTasbeehFragment, and
 * type 2 increments the HomeFragment count. target is cast to the class that type names, so a
 * mismatch throws ClassCastException at click time.
 */
package app.callbacks;

import android.view.View;

import com.facebook.ads.InterstitialAd;
import com.rensato.counter.zikr.activities.SplashActivity;
import com.rensato.counter.zikr.fragments.AddUserTasbeehFragment;
import com.rensato.counter.zikr.fragments.HomeFragment;

import app.ads.holder.AppConfig;


public final class ViewClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ViewClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                SplashActivity activity = (SplashActivity) this.target;
                // Repeats the network choice made in RemoteConfigFetchListener, so the ad
                // considered is the one that route stored. When an ad is shown, its callback
                // starts the next activity after it closes.
                if (AppConfig.soundEnabled && AppConfig.startCount > AppConfig.appVersion) {
                    com.google.android.gms.ads.interstitial.InterstitialAd appOpenAd = activity.googleInterstitialAd;
                    if (appOpenAd != null) {
                        // Navigation is left to SplashAdCallback, which starts the next activity
                        // on dismissal or on a failure to show.
                        appOpenAd.show(activity);
                    } else {
                        activity.startNextActivity();
                    }
                } else if (AppConfig.firstLaunch) {
                    InterstitialAd interstitialAd = activity.facebookInterstitialAd;
                    // An Audience Network ad is shown only if it is loaded and not yet
                    // invalidated; otherwise the click goes straight to the next activity.
                    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        if (!interstitialAd.isAdInvalidated()) {
                            interstitialAd.show();
                            return;
                        }
                    }
                    activity.startNextActivity();
                } else {
                    // No ad network was chosen, so the next activity starts at once.
                    activity.startNextActivity();
                }
                return;
            }
            case 1:
                AddUserTasbeehFragment.dispatchShowFieldsClick((AddUserTasbeehFragment) this.target, view);
                return;
            case 2:
                ((HomeFragment) this.target).incrementCountNew();
                return;
            default:
                // The settings screen wires its own clicks; nothing is dispatched to it.
                return;
        }
    }
}
