/*
 * Shared setup and lookups for the main-screen tests. reset clears the Prefs singleton and
 * AppConfig flags, gives Robolectric media a length and seeds the preference store. launch builds
 * MainActivity through setup and drains the main looper. The other helpers read views, dialogs and
 * preferences, and they expect reset to have run before launch, since MainActivity reads the store
 * and flags while it starts.
 */
package mainscreens

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import android.widget.TextView
import app.ads.holder.AppConfig
import app.ads.holder.Prefs
import com.rensato.counter.zikr.R
import com.rensato.counter.zikr.activities.MainActivity
import com.rensato.counter.zikr.fragments.HomeFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

/** Starts the main screen as the app starts it, on a fresh preference store and ad-free flags. */
object MainTestSupport {
    @JvmStatic @JvmOverloads
    fun reset(prefs: Map<String, Any> = emptyMap()) {
        // Leaves no Prefs singleton, as in a fresh process, so the next access does not carry
        // state over from the previous test.
        Prefs.instance = null
        AppConfig.vibrationEnabled = false
        AppConfig.ratingPrompted = false
        AppConfig.startCount = 1
        // Every media file reports a 100 ms duration and no preparation delay, so the sounds the
        // screens load can be prepared under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        // awake_intro is written as false on every reset. Caller entries are then added by type,
        // and any value that is neither Boolean nor Int is stored as its toString().
        val editor = store().edit().putBoolean("awake_intro", false)
        for ((k, v) in prefs) {
            when (v) {
                is Boolean -> editor.putBoolean(k, v)
                is Int -> editor.putInt(k, v)
                else -> editor.putString(k, v.toString())
            }
        }
        // commit rather than apply, so the values are on disk before the activity launches.
        editor.commit()
    }

    fun store(): SharedPreferences =
        RuntimeEnvironment.getApplication().getSharedPreferences("tasbih_lite_prefs", Context.MODE_PRIVATE)

    fun launch(): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return controller
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun home(activity: MainActivity): HomeFragment =
        activity.supportFragmentManager.findFragmentByTag(HomeFragment::class.java.name) as HomeFragment

    fun click(activity: MainActivity, id: Int) {
        activity.findViewById<android.view.View>(id).performClick()
        idle()
    }

    fun count(activity: MainActivity): String = activity.findViewById<TextView>(R.id.tv_text_zikr).text.toString()

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

    /** Waits (on this thread) for work started on a background dispatcher. */
    fun waitFor(what: () -> Boolean) {
        // Polls every 20 ms, pumping the main looper each time. After 60 seconds it returns
        // without failing, and the caller's own assertion then reports the miss.
        val end = System.currentTimeMillis() + 60_000
        while (!what() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle()
        }
    }
}
