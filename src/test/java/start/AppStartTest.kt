/*
 * Starts the app as Android does under Robolectric: the Application class from the manifest, then
 * SplashActivity, then MainActivity built from the intent the splash started. freshProcess clears
 * the Prefs singleton and AppConfig flags and sets the install source before each test, so each
 * test behaves as a new process that sees only what the store holds. The tests check what the
 * splash loads into AppConfig, the theme it applies and the daily alarm it schedules. They also
 * check that Continue leads to MainActivity with or without ads. continueFrom and idleUntil pump
 * the main looper while loading runs, with a bounded wait.
 */
package start

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ads.holder.AppConfig
import app.ads.holder.Prefs
import com.rensato.counter.zikr.AlarmNotificationReceiver
import com.rensato.counter.zikr.R
import com.rensato.counter.zikr.TasbihApp
import com.rensato.counter.zikr.activities.MainActivity
import com.rensato.counter.zikr.activities.SplashActivity
import com.rensato.counter.zikr.fragments.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/** The app starts as Android starts it (Application from the manifest, the launcher, then MainActivity). */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private val app: Context get() = RuntimeEnvironment.getApplication()
    /**
     * Opens the same preference file that MainTestSupport.store opens.
     */
    private val store get() = app.getSharedPreferences("tasbih_lite_prefs", Context.MODE_PRIVATE)

    @Before
    fun freshProcess() {
        // A new process starts with no Prefs singleton and AppConfig's starting values.
        Prefs.instance = null
        AppConfig.startCount = 1
        AppConfig.ratingPrompted = false
        AppConfig.vibrationEnabled = false
        // Installed by hand (no store): Robolectric knows the app's install source only when told.
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, null, null)
        // Robolectric plays no media: the tick and alarm sounds get a length here.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
    }

    @Test
    fun splashContinuesToHomeScreen() {
        // setup runs the activity through create, start and resume, so the tip is already set when
        // it is read. The assertion message is the tip text itself.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(splash.application is TasbihApp)
        val tip = splash.findViewById<TextView>(R.id.tv_splash_tip)!!.text.toString()
        assertTrue(tip, tip.startsWith("Tip:"))
        val next = continueFrom(splash)
        show("splash", splash)

        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        // MainActivity is built from the splash's own intent, so anything that intent carries
        // reaches the main screen as in a real start.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // HomeFragment in the container shows the default tab came up, and its counter reads 0 on
        // a new store.
        idleUntil { main.supportFragmentManager.findFragmentById(R.id.container) is HomeFragment }
        show("home", main)
        assertEquals("0", main.findViewById<TextView>(R.id.tv_text_zikr)!!.text.toString())
    }

    @Test
    fun themeComesFromCurrentThemePref() {
        // Written before the splash is built, since the theme is read while the activity is
        // created.
        store.edit().putString("current_theme", "BlackTheme").commit()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val primary = TypedValue()
        // colorPrimary is resolved on the splash's own theme, so the check sees the theme chosen
        // by the pref.
        splash.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, primary, true)
        assertEquals(0xFF212121.toInt(), primary.data)
    }

    @Test
    fun remoteConfigDefaultsAreCopiedIntoAppConfig() {
        // Each value is first moved away from what the splash loads, so only that loading can
        // bring it back: 99 to 3, false to true, and the unit id back from "changed".
        AppConfig.launchCountThreshold = 99L
        AppConfig.firstLaunch = false
        AppConfig.appOpenAdUnitId = "changed"
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        continueFrom(splash)
        assertEquals(3L, AppConfig.launchCountThreshold)
        assertTrue(AppConfig.firstLaunch)
        assertEquals("ca-app-pub-3940256099942544/1033173712", AppConfig.appOpenAdUnitId)
        assertEquals("IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID", AppConfig.nativeBannerAdUnitId)
    }

    @Test
    fun launchCountAndPurchaseAreLoaded() {
        // Setup alone, with no Continue tap, must load 6 into startCount and turn ratingPrompted
        // on from the stored subscription.
        store.edit().putInt("appLaunchCount", 6).putBoolean("subscribed", true).commit()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(6, AppConfig.startCount)
        assertTrue(AppConfig.ratingPrompted)
    }

    @Test
    fun storeInstallWithoutAdFillStillContinues() {
        // A Play install may show ads: the ad stand-ins report no fill, and the user goes on.
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = continueFrom(splash)
        // vibrationEnabled was reset to false in freshProcess with no installer set, so ending
        // true here follows from the store install source.
        assertTrue(AppConfig.vibrationEnabled)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun subscriberOnStoreInstallIsNotKeptOnSplash() {
        // A stored subscription on a store install must still reach MainActivity through Continue.
        store.edit().putBoolean("subscribed", true).commit()
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, continueFrom(splash).component!!.className)
    }

    @Test
    fun splashSchedulesTheDailyReminder() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        // Exactly one alarm is expected, repeating once a day. Request code 900 and the receiver
        // class identify it, and NotificationScheduled records that it was set.
        assertEquals(1, alarms.size)
        assertEquals(AlarmManager.INTERVAL_DAY, alarms[0].intervalMs)
        // The PendingIntent that SettingsFragment.cancelAlarms cancels.
        val reminder = shadowOf(alarms[0].operation)
        assertEquals(900, reminder.requestCode)
        assertEquals(AlarmNotificationReceiver::class.java.name, reminder.savedIntent.component!!.className)
        assertTrue(store.getBoolean("NotificationScheduled", false))
    }

    /** Waits for the splash loading (Remote Config, ads), taps Continue and returns the started intent. */
    private fun continueFrom(splash: SplashActivity): Intent {
        // Continue becomes visible only when loading is done, so the wait is on its visibility.
        // nextStartedActivity hands each started intent back once, so it is polled until the
        // click's intent appears.
        val button = splash.findViewById<View>(R.id.btn_splash_continue)!!
        idleUntil { button.visibility == View.VISIBLE }
        button.performClick()
        var next: Intent? = null
        idleUntil { next = shadowOf(splash).nextStartedActivity; next != null }
        return next!!
    }

    private fun idleUntil(condition: () -> Boolean) {
        // Runs at most 6000 rounds of idle plus a 10 ms sleep, about a minute, then fails with
        // "timed out". The condition is checked after each idle, so one that already holds ends
        // the wait on the first round.
        repeat(6000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** Prints the texts of the visible views: what the screen shows. */
    private fun show(screen: String, activity: android.app.Activity) {
        println("== $screen ==")
        fun walk(v: View) {
            // Hidden views and everything under them are skipped, and empty texts are not printed.
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotEmpty()) println(v.text)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
    }
}
