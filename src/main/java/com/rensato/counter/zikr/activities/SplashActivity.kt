package com.rensato.counter.zikr.activities

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.ads.holder.AppConfig
import app.ads.holder.Prefs
import app.callbacks.LoadRConfigCoroutine
import app.callbacks.OpenMainActivityCoroutine
import app.callbacks.PrivacyClickDispatcher
import app.callbacks.ThemedActivity
import app.callbacks.ViewClickDispatcher
import com.facebook.ads.InterstitialAd
import com.rensato.counter.zikr.AlarmNotificationReceiver
import com.rensato.counter.zikr.R
import com.rensato.counter.zikr.viewmodels.SplashViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

/**
 * The launcher: applies the theme, shows a tip, copies the Remote Config values into AppConfig,
 * loads the splash ad and lets the user continue to MainActivity.
 */
class SplashActivity : ThemedActivity() {

    // Remote Config keys; their defaults are in res/xml/default_configs.xml.
    @JvmField val launchCountThresholdKey = "launch_count_threshold"
    @JvmField val soundEnabledKey = "sound_enabled"
    @JvmField val firstLaunchKey = "first_launch"
    @JvmField val appVersionKey = "app_version"
    @JvmField val firstUnusedKey = "unused_key_1"
    @JvmField val secondUnusedKey = "unused_key_2"
    @JvmField val thirdUnusedKey = "unused_key_3"
    @JvmField val nativeAdUnitIdKey = "native_ad_unit_id"
    @JvmField val nativeAdvancedUnitIdKey = "native_advanced_unit_id"
    @JvmField val interstitialAdUnitIdKey = "interstitial_ad_unit_id"
    @JvmField val nativeVideoAdUnitIdKey = "native_video_ad_unit_id"
    @JvmField val rewardedAdUnitIdKey = "rewarded_ad_unit_id"
    @JvmField val rewardedInterstitialAdUnitIdKey = "rewarded_interstitial_ad_unit_id"
    @JvmField val bannerAdUnitIdKey = "banner_ad_unit_id"
    @JvmField val adManagerUnitIdKey = "ad_manager_unit_id"
    @JvmField val appOpenAdUnitIdKey = "app_open_ad_unit_id"
    @JvmField val nativeBannerAdUnitIdKey = "native_banner_ad_unit_id"

    @JvmField var googleInterstitialAd: r3.a_2? = null
    @JvmField var facebookInterstitialAd: InterstitialAd? = null
    lateinit var mainIntent: Intent

    private val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // The view model checks the installer when the activity is created.
        lifecycle.addObserver(viewModel)
        findViewById<TextView>(R.id.tv_splash_tip)!!.setText(viewModel.randomTip)

        // MainActivity counts the launches under this key; Home and the ads read the purchase.
        AppConfig.startCount = getPrefs().getInt(AppConfig.startCountKey)
        AppConfig.ratingPrompted = getPrefs().getBoolean(AppConfig.purchasedKey, false)

        mainIntent = Intent(this, MainActivity::class.java)
        // A notification's extras go on to the main screen.
        intent.extras?.let { mainIntent.putExtras(it) }

        findViewById<View>(R.id.btn_splash_continue)!!.setOnClickListener(ViewClickDispatcher(this, 0))
        findViewById<View>(R.id.tv_splash_privacy)!!.setOnClickListener(PrivacyClickDispatcher(this, 0))

        if (getPrefs().getBoolean(AppConfig.notification, true) && !getPrefs().getBoolean(AppConfig.notificationScheduled, false)) {
            scheduleReminder(applicationContext)
        }

        lifecycleScope.launch { loadRConfigVariables(this@SplashActivity) }
    }

    fun startNextActivity() {
        lifecycleScope.launch { openMainActivity() }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun openMainActivity() {
        withContext(Dispatchers.Main, OpenMainActivityCoroutine(this, null) as suspend CoroutineScope.() -> Any?)
    }

    companion object {

        /** Sets the Remote Config defaults, fetches, and copies the values into AppConfig. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun loadRConfigVariables(activity: SplashActivity) {
            withContext(Dispatchers.IO, LoadRConfigCoroutine(activity, null) as suspend CoroutineScope.() -> Any?)
        }

        /** The splash has done its loading: the user may continue. */
        @JvmStatic
        fun onLoadingFinished(activity: SplashActivity) {
            activity.findViewById<View>(R.id.pb_splash)!!.visibility = View.GONE
            activity.findViewById<View>(R.id.btn_splash_continue)!!.visibility = View.VISIBLE
        }

        /**
         * The daily reminder: a repeating alarm for AlarmNotificationReceiver, request code 900
         * (SettingsFragment.cancelAlarms cancels the same PendingIntent).
         */
        @JvmStatic
        fun scheduleReminder(context: Context) {
            val alarmManager = context.applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val reminder = Intent(context.applicationContext, AlarmNotificationReceiver::class.java)
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
            val pendingIntent = PendingIntent.getBroadcast(context.applicationContext, 900, reminder, flags)
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, 9)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            if (calendar.timeInMillis <= System.currentTimeMillis()) {
                calendar.add(Calendar.DAY_OF_YEAR, 1)
            }
            alarmManager.setInexactRepeating(
                AlarmManager.RTC_WAKEUP, calendar.timeInMillis, AlarmManager.INTERVAL_DAY, pendingIntent
            )
            Prefs.getInstance(context).putBoolean(AppConfig.notificationScheduled, true)
        }
    }
}
