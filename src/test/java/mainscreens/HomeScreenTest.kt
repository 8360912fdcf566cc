/*
 * Launches the main activity through MainTestSupport with preferences set by reset, then taps
 * home-screen views and checks the count text, progress bar, dialogs, delay timer, proximity
 * service and history database. Clicks run on Robolectric's main looper, so timed behaviour is
 * moved forward with idleFor and later results are polled with waitFor. Each test calls reset
 * first with only the settings it needs.
 */
package mainscreens

import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ServiceInfo
import android.database.sqlite.SQLiteDatabase
import android.hardware.Sensor
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.ViewModelProvider
import com.rensato.counter.zikr.ProximitySensorService
import com.rensato.counter.zikr.R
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
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    // Tap +/-, progress toward the target, reset to zero
    @Test
    fun countsTowardTheTargetAndResets() {
        // With the alarm on and a limit of 10, the progress bar's maximum is 10; three plus taps
        // and one minus tap leave 2.
        reset(mapOf("Alarm" to true, "AlarmLimit" to 10))
        val activity = launch().get()
        repeat(3) { click(activity, R.id.iv_increment_count_home) }
        click(activity, R.id.iv_decrement_count_home)
        assertEquals("2", count(activity))
        val bar = activity.findViewById<ContentLoadingProgressBar>(R.id.pb_zikr_count_home)
        assertEquals(2, bar.progress)
        assertEquals(10, bar.max)
        // Reset sets the count to 0 and opens the zero-count dialog.
        click(activity, R.id.iv_reset)
        assertEquals("0", count(activity))
        assertNotNull(latestDialog()!!.findViewById<Button>(R.id.btn_dialog_zero_ok))
    }

    // The alarm sounds and its dialog opens when the count reaches the limit
    @Test
    fun reachingTheLimitRingsTheAlarm() {
        reset(mapOf("Alarm" to true, "AlarmLimit" to 3))
        val activity = launch().get()
        val viewModel = ViewModelProvider(activity)[MainViewModel::class.java]
        // waitFor polls until the view model reports the alarm prepared, so the third tap finds a
        // player ready to start.
        waitFor { viewModel.alarmPrepared }
        repeat(3) { click(activity, R.id.iv_increment_count_home) }
        val dialog = latestDialog()!!
        // The message is the limit followed by " times done", here 3.
        assertEquals("3 times done", dialog.findViewById<TextView>(R.id.tv_dialog_alarm).text.toString())
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(viewModel.alarmPlayer).state)
        // Choosing No closes the dialog and stops the player.
        dialog.findViewById<Button>(R.id.btn_dialogAlarmNo).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(viewModel.alarmPlayer.isPlaying)
    }

    // Setting the limit; empty and 0 leave it as it was, a long number is cut to nine digits
    @Test
    fun setsTheAlarmLimit() {
        reset(mapOf("Alarm" to true, "AlarmLimit" to 5))
        val activity = launch().get()
        // Each round reopens the dialog, and idle lets its result be applied before the next
        // click; the label, the stored "AlarmLimit" and the bar maximum must all end at 7.
        for (entry in listOf("0", "12345678901", "7")) {
            click(activity, R.id.tv_alarm_value)
            activity.dialog.findViewById<EditText>(R.id.edt_set_alarm).setText(entry)
            activity.dialog.findViewById<Button>(R.id.btn_set_set_alarm).performClick()
            idle()
        }
        assertEquals("7", activity.findViewById<TextView>(R.id.tv_alarm_value).text.toString())
        assertEquals(7, store().getInt("AlarmLimit", 0))
        assertEquals(7, activity.findViewById<ContentLoadingProgressBar>(R.id.pb_zikr_count_home).max)
    }

    // Set a delay with the timer dialog, then count automatically until stopped
    @Test
    fun autoCountsWithTheTimer() {
        reset()
        val activity = launch().get()
        val home = MainTestSupport.home(activity)
        click(activity, R.id.iv_set_delay)
        val dialog = latestDialog()!!
        // Start pressed twice runs one loop, which Pause stops
        repeat(2) { dialog.findViewById<Button>(R.id.btn_start).performClick() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        dialog.findViewById<Button>(R.id.btn_pause).performClick()
        val delay = home.delayMillis
        // After 250 ms of looper time the paused timer must read a delay within 50 ms of that
        // time.
        assertTrue(delay in 200..300)
        // Another 300 ms after Pause must not change delayMillis or the text shown, so the timer
        // has really stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(delay, home.delayMillis)
        assertEquals(delay.toString(), dialog.findViewById<TextView>(R.id.time_view).text.toString())
        // Set time keeps the delay, and the next tap on the delay icon starts counting
        // automatically.
        dialog.findViewById<Button>(R.id.btn_set_time).performClick()
        idle()
        click(activity, R.id.iv_set_delay)
        // Three periods of the delay give a count of 3, one per period.
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(delay.toLong())) }
        assertEquals("3", count(activity))
        // A second tap on the icon stops the counting, so three more periods add nothing.
        click(activity, R.id.iv_set_delay)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(delay * 3L))
        assertEquals("3", count(activity))
    }

    // The fragment starts and binds the sensor service, which counts through its delegate
    @Test
    fun proximityServiceCountsThroughItsDelegate() {
        reset(mapOf("Sensor" to true))
        val app = RuntimeEnvironment.getApplication()
        // The service is created by Robolectric and registered as the binder for its component, so
        // the fragment's bindService connects to this instance.
        val service = Robolectric.buildService(ProximitySensorService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, ProximitySensorService::class.java), service.onBind(Intent())
        )
        val activity = launch().get()
        // Launching with "Sensor" on starts the service and makes the home fragment its delegate.
        assertEquals(ProximitySensorService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertEquals(MainTestSupport.home(activity), service.delegate)
        // A sticky restart brings no intent
        assertEquals(Service.START_STICKY, service.onStartCommand(null, 0, 1))
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY)
        shadowOf(sensor).setMaximumRange(5f)
        // A reading of 0 against a maximum range of 5 is counted as one tap through the delegate.
        service.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(0f)).build())
        assertEquals("1", count(activity))
        // The foreground notification's first action is titled "Stop sensor".
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("Stop sensor", notification.actions[0].title.toString())
        // Android 14 lets a service of a target-34 app run in the foreground only with a declared type
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE,
            app.packageManager.getServiceInfo(ComponentName(app, ProximitySensorService::class.java), 0).foregroundServiceType)
    }

    // Saving a count asks for a title and writes a history row
    @Test
    fun savesTheCountToHistory() {
        reset()
        val activity = launch().get()
        repeat(2) { click(activity, R.id.iv_increment_count_home) }
        click(activity, R.id.iv_save)
        val dialog = latestDialog()!!
        val title = dialog.findViewById<EditText>(R.id.title_tasbih)
        // Saving with an empty title sets an error and keeps the dialog open.
        dialog.findViewById<Button>(R.id.btn_save_dialog_save_count).performClick()
        assertNotNull(title.error)
        assertTrue(dialog.isShowing)
        title.setText("Morning")
        dialog.findViewById<Button>(R.id.btn_save_dialog_save_count).performClick()
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())
        // The row can appear after the "Saved" toast, so waitFor keeps polling the "History"
        // database until the first row is read.
        var row: Pair<String, String>? = null
        waitFor {
            val file = app().getDatabasePath("History")
            // runCatching turns any error from opening or querying into "not yet", and the poll
            // tries again.
            if (file.exists()) runCatching {
                SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
                    db.rawQuery("SELECT title, count_value FROM tasbeeh_history", null).use {
                        if (it.moveToFirst()) row = it.getString(0) to it.getString(1)
                    }
                }
            }
            row != null
        }
        // count_value is read as text, so two taps give "2".
        assertEquals("Morning" to "2", row)
    }

    private fun app() = RuntimeEnvironment.getApplication()
}
