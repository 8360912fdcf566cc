package app.callbacks;

import android.os.RemoteException;
import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.rensato.counter.zikr.activities.SplashActivity;

import app.ads.holder.AppConfig;

import java.util.Objects;

import p4.hq;
import p4.iq;
import p4.jq;
import p4.kq;
import p4.mr;
import p4.s00;
import p4.sr;
import p4.un;
import p4.w00;
import p4.z80;

import q3.h1_2;

/**
 * Copies fetched remote values into AppConfig, then either starts an ad load or ends the splash
 * loading.
 */
public final class RemoteConfigFetchListener implements com.google.android.gms.tasks.OnCompleteListener {
   public final g8.f_2 config;
   public final SplashActivity activity;

   @Override
   public final void onComplete(com.google.android.gms.tasks.Task task) {
      // When the fetch fails no value is copied and the method goes straight to onLoadingFinished.
      if (task.isSuccessful()) {
         AppConfig.launchCountThreshold = config.b(activity.launchCountThresholdKey);
         AppConfig.soundEnabled = config.a(activity.soundEnabledKey);
         AppConfig.firstLaunch = config.a(activity.firstLaunchKey);
         // Narrowed to short; remote values outside -32768..32767 wrap, e.g. 40000 becomes -25536.
         AppConfig.appVersion = (short) config.b(activity.appVersionKey);
         Log.e("TAGret", "loadRConfigVariables: truebuildtyperelease");
         // Read without storing the result; only the call's own effect remains.
         config.c(activity.firstUnusedKey);
         config.c(activity.secondUnusedKey);
         AppConfig.nativeAdUnitId = config.c(activity.nativeAdUnitIdKey);
         config.c(activity.thirdUnusedKey);
         AppConfig.nativeAdvancedUnitId = config.c(activity.nativeAdvancedUnitIdKey);
         AppConfig.interstitialAdUnitId = config.c(activity.interstitialAdUnitIdKey);
         AppConfig.nativeVideoAdUnitId = config.c(activity.nativeVideoAdUnitIdKey);
         AppConfig.rewardedAdUnitId = config.c(activity.rewardedAdUnitIdKey);
         AppConfig.rewardedInterstitialAdUnitId = config.c(activity.rewardedInterstitialAdUnitIdKey);
         AppConfig.bannerAdUnitId = config.c(activity.bannerAdUnitIdKey);
         AppConfig.adManagerUnitId = config.c(activity.adManagerUnitIdKey);
         AppConfig.appOpenAdUnitId = config.c(activity.appOpenAdUnitIdKey);
         AppConfig.nativeBannerAdUnitId = config.c(activity.nativeBannerAdUnitIdKey);
         // vibrationEnabled and ratingPrompted are read here as gates for any ad loading.
         if (AppConfig.vibrationEnabled) {
            if (AppConfig.ratingPrompted) {
               // No ad for a subscriber: loading ends here.
               SplashActivity.onLoadingFinished(activity);
               return;
            }
            // Same condition as the splash click handler, so the ad chosen here is the one shown
            // there.
            if (AppConfig.soundEnabled && AppConfig.startCount > AppConfig.appVersion) {
               // Mobile Ads SDK initialization
               NoOpInitializationListener listener = NoOpInitializationListener.instance;
               kq settings = kq.b();
               // The lock keeps concurrent callers from initializing twice; later callers only add
               // their listener.
               synchronized (settings.b) {
                  if (settings.d) {
                     kq.b().a.add(listener);
                  } else if (settings.e) {
                     settings.a();
                  } else {
                     settings.d = true;
                     kq.b().a.add(listener);
                     try {
                        if (false) {
                           throw (RemoteException) null;
                        }
                        if (s00.b == null) {
                           s00.b = new s00();
                        }
                        s00.b.a(activity, null);
                        settings.d(activity);
                        settings.c.T3(new jq(settings));
                        settings.c.y0(new w00());
                        settings.c.i();
                        settings.c.C3(null, com.google.android.gms.dynamic.ObjectWrapper.wrap(null));
                        Objects.requireNonNull(settings.f);
                        Objects.requireNonNull(settings.f);
                        sr.c(activity);
                        mr<Boolean> flag = sr.n3;
                        // When the flag is off and the version does not end in "0", listeners are
                        // notified through a posted task.
                        if (!un.d.c.a(flag).booleanValue() && !settings.c().endsWith("0")) {
                           h1_2.g("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                           settings.g = new hq(settings, 0);
                           z80.b.post(new iq(settings, listener, 0));
                        }
                     } catch (RemoteException e) {
                        h1_2.k("MobileAdsSettingManager initialization failed", e);
                     }
                  }
               }
               j3.e_2.a_2 requestBuilder = new j3.e_2.a_2();
               j3.e_2 request = new j3.e_2(requestBuilder);
               // The load result reaches SplashAdLoadCallback, which ends the splash loading.
               r3.a_2.a(activity, AppConfig.appOpenAdUnitId, request, new SplashAdLoadCallback(activity));
               return;
            }
            if (AppConfig.firstLaunch) {
               // The SDK is initialized before the ad is created and loaded.
               AudienceNetworkAds.initialize(activity);
               InterstitialAd ad = new InterstitialAd(activity, AppConfig.nativeBannerAdUnitId);
               activity.facebookInterstitialAd = ad;
               SplashInterstitialListener adListener = new SplashInterstitialListener(activity);
               // SplashInterstitialListener ends loading on both load and error.
               ad.loadAd(ad.buildLoadAdConfig().withAdListener(adListener).build());
               return;
            }
         }
      }
      // Reached on a failed fetch, when vibrationEnabled is off, or when neither ad path applies.
      SplashActivity.onLoadingFinished(activity);
   }

   public RemoteConfigFetchListener(g8.f_2 config, SplashActivity activity) {
      this.config = config;
      this.activity = activity;
   }
}
