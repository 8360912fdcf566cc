/*
 * Finishes the splash screen's Remote Config load. After a successful fetch it copies remote
 * values into AppConfig's static fields, then chooses which interstitial, if any, to load before
 * leaving the splash screen. There are three routes: no ad, a Mobile Ads interstitial loaded
 * through SplashAdLoadCallback, or an Audience Network interstitial loaded through
 * SplashInterstitialListener. SplashActivity.onLoadingFinished is called directly here or by those
 * callbacks on load or error. ViewClickDispatcher later uses the same AppConfig values to decide
 * which stored ad to show.
 */
package app.callbacks;

import android.os.RemoteException;
import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.rensato.counter.zikr.activities.SplashActivity;

import app.ads.holder.AppConfig;

import java.util.Objects;

import com.google.android.gms.ads.internal.Flag;
import com.google.android.gms.ads.internal.FlagClient;
import com.google.android.gms.ads.internal.FlagRegistry;
import com.google.android.gms.ads.internal.InitializationCallback;
import com.google.android.gms.ads.internal.InitializationCompleteTask;
import com.google.android.gms.ads.internal.MainThreadUtil;
import com.google.android.gms.ads.internal.MediationAdapterCreator;
import com.google.android.gms.ads.internal.MediationAdapterInitializer;
import com.google.android.gms.ads.internal.MobileAdsSettingManager;
import com.google.android.gms.ads.internal.SettingManagerInitializationStatus;

import com.google.android.gms.ads.internal.util.client.AdsLog;

public final class RemoteConfigFetchListener implements com.google.android.gms.tasks.OnCompleteListener {
   /**
    * The Remote Config instance whose activated values are read. The activity supplies the key
    * names and holds the loaded ads.
    */
   public final FirebaseRemoteConfig config;
   public final SplashActivity activity;

   @Override
   public final void onComplete(com.google.android.gms.tasks.Task task) {
      // A failed fetch skips all copying and every ad route. AppConfig keeps its earlier values,
      // and loading finishes at the bottom.
      if (task.isSuccessful()) {
         AppConfig.launchCountThreshold = config.getLong(activity.launchCountThresholdKey);
         AppConfig.soundEnabled = config.getBoolean(activity.soundEnabledKey);
         AppConfig.firstLaunch = config.getBoolean(activity.firstLaunchKey);
         // The long is narrowed to short, so values outside -32768..32767 wrap; for example, 40000
         // becomes -25536.
         AppConfig.appVersion = (short) config.getLong(activity.appVersionKey);
         Log.e("TAGret", "loadRConfigVariables: truebuildtyperelease");
         config.getString(activity.firstUnusedKey);
         config.getString(activity.secondUnusedKey);
         AppConfig.nativeAdUnitId = config.getString(activity.nativeAdUnitIdKey);
         config.getString(activity.thirdUnusedKey);
         AppConfig.nativeAdvancedUnitId = config.getString(activity.nativeAdvancedUnitIdKey);
         AppConfig.interstitialAdUnitId = config.getString(activity.interstitialAdUnitIdKey);
         AppConfig.nativeVideoAdUnitId = config.getString(activity.nativeVideoAdUnitIdKey);
         AppConfig.rewardedAdUnitId = config.getString(activity.rewardedAdUnitIdKey);
         AppConfig.rewardedInterstitialAdUnitId = config.getString(activity.rewardedInterstitialAdUnitIdKey);
         AppConfig.bannerAdUnitId = config.getString(activity.bannerAdUnitIdKey);
         AppConfig.adManagerUnitId = config.getString(activity.adManagerUnitIdKey);
         AppConfig.appOpenAdUnitId = config.getString(activity.appOpenAdUnitIdKey);
         AppConfig.nativeBannerAdUnitId = config.getString(activity.nativeBannerAdUnitIdKey);
         // Ads are considered only when AppConfig.vibrationEnabled is true; when it is false,
         // loading finishes without an ad.
         if (AppConfig.vibrationEnabled) {
            if (AppConfig.ratingPrompted) {
               // No ad for a subscriber: loading ends here.
               SplashActivity.onLoadingFinished(activity);
               return;
            }
            // Mobile Ads is chosen when soundEnabled is true and startCount exceeds the remote
            // appVersion. For example, with appVersion 3, a startCount of 4 selects it and 3 does
            // not. ViewClickDispatcher repeats this test when deciding what to show.
            if (AppConfig.soundEnabled && AppConfig.startCount > AppConfig.appVersion) {
               // Mobile Ads SDK initialization
               NoOpInitializationListener listener = NoOpInitializationListener.instance;
               MobileAdsSettingManager settings = MobileAdsSettingManager.getInstance();
               // The manager's lock keeps the initializing and initialized flags and the listener
               // list consistent across callers.
               synchronized (settings.lock) {
                  // Initialization is already under way, so the listener is only queued for its
                  // completion.
                  if (settings.initializing) {
                     MobileAdsSettingManager.getInstance().listeners.add(listener);
                  } else if (settings.initialized) {
                     settings.getInitializationStatus();
                  } else {
                     // The flag is set before any work, so later callers see it and only queue
                     // their listener.
                     settings.initializing = true;
                     MobileAdsSettingManager.getInstance().listeners.add(listener);
                     try {
                        if (false) {
                           throw (RemoteException) null;
                        }
                        if (MediationAdapterInitializer.instance == null) {
                           MediationAdapterInitializer.instance = new MediationAdapterInitializer();
                        }
                        MediationAdapterInitializer.instance.prepare(activity, null);
                        // Creates the settings manager for this context, then installs the
                        // completion callback and the adapter creator before initialize runs.
                        settings.createSettingsManager(activity);
                        settings.settingsManager.setInitCallback(new InitializationCallback(settings));
                        settings.settingsManager.setAdapterCreator(new MediationAdapterCreator());
                        settings.settingsManager.initialize();
                        settings.settingsManager.setAppId(null, com.google.android.gms.dynamic.ObjectWrapper.wrap(null));
                        Objects.requireNonNull(settings.requestConfiguration);
                        Objects.requireNonNull(settings.requestConfiguration);
                        FlagRegistry.load(activity);
                        Flag<Boolean> flag = FlagRegistry.INIT_WITHOUT_SDK_VERSION_CHECK;
                        // Unless the flag allows it, an SDK version not ending in "0" disables
                        // initialization for this session. The status is set at once and the
                        // listener is notified on the main thread with 0.
                        if (!FlagClient.instance.flagReader.get(flag).booleanValue() && !settings.getSdkVersion().endsWith("0")) {
                           AdsLog.info("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                           settings.initializationStatus = new SettingManagerInitializationStatus(settings, 0);
                           MainThreadUtil.mainHandler.post(new InitializationCompleteTask(settings, listener, 0));
                        }
                     } catch (RemoteException e) {
                        // Initialization errors are only logged; the ad request below is still
                        // made.
                        AdsLog.warn("MobileAdsSettingManager initialization failed", e);
                     }
                  }
               }
               AdRequest.Builder requestBuilder = new AdRequest.Builder();
               AdRequest request = requestBuilder.build();
               // Loads an interstitial using the appOpenAdUnitId value. SplashAdLoadCallback
               // stores the ad in activity.googleInterstitialAd and finishes loading whether the
               // load succeeds or fails.
               com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, AppConfig.appOpenAdUnitId, request, new SplashAdLoadCallback(activity));
               // Returns without finishing loading, because the load callback finishes it.
               return;
            }
            // Otherwise, firstLaunch selects Audience Network, with the nativeBannerAdUnitId value
            // as the placement.
            if (AppConfig.firstLaunch) {
               AudienceNetworkAds.initialize(activity);
               InterstitialAd ad = new InterstitialAd(activity, AppConfig.nativeBannerAdUnitId);
               // Stored before loading. ViewClickDispatcher later checks that this ad is loaded
               // and not invalidated before showing it.
               activity.facebookInterstitialAd = ad;
               SplashInterstitialListener adListener = new SplashInterstitialListener(activity);
               ad.loadAd(ad.buildLoadAdConfig().withAdListener(adListener).build());
               return;
            }
         }
      }
      // Reached on a failed fetch, when vibrationEnabled is false, or when no ad route applies.
      SplashActivity.onLoadingFinished(activity);
   }

   public RemoteConfigFetchListener(FirebaseRemoteConfig config, SplashActivity activity) {
      this.config = config;
      this.activity = activity;
   }
}
