/*
 * Drives the settings tab of MainActivity under Robolectric. Each control is checked by what it
 * leaves in the preference store, in dialogs or in started intents, and where a setting changes
 * counting the test goes back to the home tab to see the effect. openSettings launches and selects
 * settings, and openHome reselects home. Both drain the looper, so the fragment switch has
 * happened before views are looked up. Every test starts with reset, which can also seed
 * preferences such as current_theme.
 */
package mainscreens

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.Spinner
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.rensato.counter.zikr.R
import com.rensato.counter.zikr.activities.MainActivity
import com.rensato.counter.zikr.activities.SplashActivity
import com.rensato.counter.zikr.viewmodels.MainViewModel
import mainscreens.MainTestSupport.click
import mainscreens.MainTestSupport.count
import mainscreens.MainTestSupport.idle
import mainscreens.MainTestSupport.latestDialog
import mainscreens.MainTestSupport.launch
import mainscreens.MainTestSupport.reset
import mainscreens.MainTestSupport.store
import mainscreens.MainTestSupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {

    private fun openSettings(): MainActivity {
        val activity = launch().get()
        activity.binding.bottomNavigation.selectedItemId = R.id.settings
        idle()
        return activity
    }

    private fun openHome(activity: MainActivity) {
        activity.binding.bottomNavigation.selectedItemId = R.id.home
        idle()
    }

    // A switch stores its setting and shows its intro dialog; the home screen reads the same key
    @Test
    fun sensorSwitchIsStoredAndIntroduced() {
        reset()
        val activity = openSettings()
        click(activity, R.id.pro_sensor)
        // Sensor is read with a default of false, so true proves the click stored it. The intro
        // dialog must then close from its ok button.
        assertTrue(store().getBoolean("Sensor", false))
        val dialog = latestDialog()!!
        dialog.findViewById<Button>(R.id.ok_prox).performClick()
        assertFalse(dialog.isShowing)
        click(activity, R.id.vibrator)
        // The vibrator setting starts on, so one click stores false. Reading with a default of
        // true makes a missing key fail the check.
        assertFalse(store().getBoolean("Switch", true))
    }

    // The headset switch turns on counting with the media and volume keys at once
    @Test
    fun headsetSwitchEnablesTheKeys() {
        reset()
        val activity = openSettings()
        openHome(activity)
        // Before the headset switch is turned on, a volume key press leaves the count at 0.
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
        assertEquals("0", count(activity))
        activity.binding.bottomNavigation.selectedItemId = R.id.settings
        idle()
        click(activity, R.id.swch_headset)
        // The switch also opens a dialog, which is dismissed here before going back to the home
        // tab.
        latestDialog()!!.dismiss()
        openHome(activity)
        for (key in listOf(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_HEADSETHOOK, KeyEvent.KEYCODE_MEDIA_PREVIOUS)) {
            // Each of the three keys is reported as handled, yet the count ends at 1 after all
            // three presses.
            assertTrue(activity.onKeyDown(key, KeyEvent(KeyEvent.ACTION_DOWN, key)))
        }
        assertEquals("1", count(activity))
    }

    // Speech on, a language chosen for the engine, and the home screen speaks each count
    @Test
    fun speaksTheCountInTheChosenLanguage() {
        reset()
        val activity = openSettings()
        // The view model is scoped to the activity, so it holds the TextToSpeech that both tabs
        // use. The engine is set up on background work, hence the wait.
        val viewModel = ViewModelProvider(activity)[MainViewModel::class.java]
        waitFor { viewModel.textToSpeech != null }
        click(activity, R.id.swch_speech)
        assertTrue(store().getBoolean("Speech", false))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.spinner_layout).visibility)
        val spinner = activity.findViewById<Spinner>(R.id.spinner)
        // Calls the listener directly with position 2. The test expects 2 to be stored under key
        // "0" and the engine to switch to Locale.GERMAN.
        spinner.onItemSelectedListener!!.onItemSelected(spinner, null, 2, 2)
        assertEquals(2, store().getInt("0", -1))
        assertEquals(Locale.GERMAN, shadowOf(viewModel.textToSpeech).currentLanguage)
        openHome(activity)
        click(activity, R.id.iv_increment_count_home)
        // One tap on the home counter raises it to 1, and that new count is the last text spoken.
        assertEquals("1", shadowOf(viewModel.textToSpeech).lastSpokenText)
    }

    // A theme picked and confirmed is stored and the app restarts at its launcher
    @Test
    fun themeChangeStoresAndRestarts() {
        reset()
        val activity = openSettings()
        click(activity, R.id.cl_change_theme)
        val dialog = latestDialog()!!
        dialog.findViewById<Button>(R.id.btn_black_dialog_change_theme).performClick()
        // Black is picked and then confirmed with ok. The test expects BlackTheme to be stored,
        // the activity to finish and SplashActivity to start in a new task.
        dialog.findViewById<Button>(R.id.btn_ok_dialog_change_theme).performClick()
        assertEquals("BlackTheme", store().getString("current_theme", null))
        assertTrue(activity.isFinishing)
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun themeDialogClosedWithoutOkChangesNothing() {
        // The theme is seeded as PinkTheme so that any change would show. Picking yellow and then
        // cancelling must keep it and must not finish the activity.
        reset(mapOf("current_theme" to "PinkTheme"))
        val activity = openSettings()
        click(activity, R.id.cl_change_theme)
        val dialog = latestDialog()!!
        dialog.findViewById<Button>(R.id.btn_yellow_dialog_change_theme).performClick()
        dialog.cancel()
        assertEquals("PinkTheme", store().getString("current_theme", null))
        assertFalse(activity.isFinishing)
    }

    // Share, privacy, e-mail request and deleting analytics data
    @Test
    fun sharesAndOpensTheLinks() {
        reset()
        val activity = openSettings()
        click(activity, R.id.ll_share_app)
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        // Share sends ACTION_SEND with the store details link at the end of its text.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=com.rensato.counter.zikr"))
        click(activity, R.id.ll_privacy_policy)
        assertEquals("https://studio.example/privacy-policy.html", shadowOf(activity).nextStartedActivity.dataString)
        click(activity, R.id.fab_request)
        // The request button starts a chooser, which carries the e-mail intent in EXTRA_INTENT
        // with the message/rfc822 type.
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("message/rfc822", mail.type)
        click(activity, R.id.cl_del_my_data)
        // Deleting data must leave no logged analytics events and confirm with a toast.
        assertTrue(FirebaseAnalytics.getInstance(activity).loggedEvents.isEmpty())
        assertEquals("Data removed!", ShadowToast.getTextOfLatestToast())
    }
}
