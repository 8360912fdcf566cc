/*
 * Drives the app's main activity under Robolectric through the internet wazaif flow: the list, a
 * wazifa's details, counting through its steps, and opening details from notification extras.
 * Before each test a fresh WazaifServer is started on a free port, and its base URL is published
 * through a system property before any activity is built. Network answers come back on other
 * threads, so the helpers idle the main looper in a loop until a view condition holds. The helpers
 * build on each other: start creates the activity, openList navigates to the list, openDetails
 * clicks a row, and perform starts the first wazifa and closes its intro dialog.
 */
package internet

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.holder.AppConfig
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.rensato.counter.zikr.R
import com.rensato.counter.zikr.activities.MainActivity
import com.rensato.counter.zikr.fragments.InternetSelbefenDetailsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import mainscreens.MainTestSupport
import server.WazaifServer

/** The internet wazaif screens, reached from the main screen, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class InternetWazaifTest {
    /**
     * Some tests replace this with a server that gives a different answer; stopServer stops
     * whichever server is current at the end.
     */
    private lateinit var server: WazaifServer

    @Before
    fun startServer() {
        // Clears shared main-screen state so settings left by one test do not reach the next.
        MainTestSupport.reset()
        // Port 0 lets the system pick a free port, and baseUrl reports the port it chose.
        server = WazaifServer.start(0)
        // Must be set before start() builds the activity, because the requests take their base URL
        // from this property.
        System.setProperty(WazaifServer.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        // Cleared so that a later test that starts no server does not reach this stopped one.
        System.clearProperty(WazaifServer.BASE_URL_PROPERTY)
    }

    /** Runs the main looper until [done] holds (the requests answer on other threads). */
    private fun idleUntil(what: String, done: () -> Boolean) {
        // Sixty-second deadline; once it passes, check throws IllegalStateException naming what
        // was awaited.
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            // The looper is idled before the condition is read, so a callback posted by a finished
            // request runs first.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // The short sleep gives the network threads time to post their result before the next
            // idle.
            Thread.sleep(20)
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The !! makes a missing view fail right at the lookup instead of somewhere later.
     */
    private fun <T : View> MainActivity.v(id: Int): T = findViewById<T>(id)!!

    private fun <T : View> Dialog.v(id: Int): T = findViewById<T>(id)!!

    private fun layOut(view: View) {
        // RecyclerView creates child rows only after measure and layout; the width is fixed at
        // 1080 px and the height may grow to 4000 px, so every row of these short lists gets
        // bound.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, 1080, view.measuredHeight)
    }

    private fun texts(list: RecyclerView, id: Int): List<String> {
        layOut(list)
        // Reads only the children that are attached, so a row placed beyond the 4000 px limit
        // would not appear in the result.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id)!!.text.toString() }
    }

    private fun text(activity: MainActivity, id: Int) = activity.v<TextView>(id).text.toString()

    /** Main screen -> wazaif tab -> internet wazaif: the list once the server's answer is shown. */
    private fun openList(activity: MainActivity): RecyclerView {
        // Selecting the dashboard item switches to the wazaif tab, which holds the internet wazaif
        // button.
        activity.v<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.dashboard
        idle()
        activity.v<View>(R.id.btn_internet_wazaif).performClick()
        idle()
        val list = activity.v<RecyclerView>(R.id.rv_internet_selbefen_list)
        // The adapter is set only after the server's answer arrives, so a non-null adapter means
        // the list has loaded.
        idleUntil("the wazaif list") { list.adapter != null }
        return list
    }

    /** Opens row [row] of the list and waits for its details. */
    private fun openDetails(activity: MainActivity, row: Int) {
        val list = openList(activity)
        // Laid out again so that getChildAt(row) returns a bound row.
        layOut(list)
        list.getChildAt(row).performClick()
        // The safe calls allow for the details view not existing yet; a non-empty title means the
        // details answer is shown.
        idleUntil("the details") { activity.findViewById<TextView>(R.id.wTitle)?.text?.isNotEmpty() == true }
    }

    /**
     * setup() takes the activity through create, start and resume; a null intent gives a plain
     * launch.
     */
    private fun start(intent: Intent? = null): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    @Test
    fun listShowsTheServersWazaifWithoutAnAd() {
        // Ads on, as remote config can set them: the list asks for its native ad, which the stand-in
        // never fills, so the list holds just the server's items.
        val startCount = AppConfig.startCount
        AppConfig.vibrationEnabled = true
        AppConfig.soundEnabled = true
        AppConfig.startCount = AppConfig.appVersion + 1
        // The finally block puts the flags back to false and restores the saved start count even
        // if openList throws, because AppConfig is shared by every test.
        val list = try {
            openList(start())
        } finally {
            AppConfig.vibrationEnabled = false
            AppConfig.soundEnabled = false
            AppConfig.startCount = startCount
        }
        assertEquals(listOf("Morning remembrance", "Evening istighfar", "Salawat", "Travel supplication"),
            texts(list, R.id.text_view_title))
        // Each row shows its wazifa's step count; for example the first item has 3, matching the
        // three steps (3, 2 and 4 repetitions) that perform() counts through.
        assertEquals(listOf("3", "2", "1", "2"), texts(list, R.id.tv_steps))
        // The adapter count of 4 confirms there are no rows beyond the laid-out children.
        assertEquals(4, list.adapter!!.itemCount)
    }

    @Test
    fun detailsShowTheChosenWazifaAndItsSteps() {
        // Counts the live Volley NetworkDispatcher threads; the count is taken before start so
        // that threads left by earlier tests do not skew the later comparison.
        val dispatchers = { Thread.getAllStackTraces().keys.count { it is com.android.volley.NetworkDispatcher } }
        val before = dispatchers()
        val activity = start()
        // Row 1 is the second item, "Evening istighfar".
        openDetails(activity, 1)
        assertEquals("Evening istighfar", text(activity, R.id.wTitle))
        assertEquals("After Isha", text(activity, R.id.wPreferredTime))
        val steps = activity.v<RecyclerView>(R.id.rv_selbefen_step)
        assertEquals(listOf("Astaghfirullah", "La ilaha illallah"), texts(steps, R.id.tv_text))
        // Each repetitions label is the count, then a tab, then "Time".
        assertEquals(listOf("5\tTime", "3\tTime"), texts(steps, R.id.tv_reps))
        assertEquals(View.VISIBLE, activity.v<View>(R.id.fab_start_selbefen).visibility)
        // Back to the list: the details' request threads stop with their view.
        activity.onBackPressed()
        // The threads end asynchronously, so this waits for the count to drop back rather than
        // asserting it at once.
        idleUntil("the details' threads to stop") { dispatchers() <= before }
    }

    /** Starts wazifa 1 (steps of 3, 2 and 4) from its details and closes the intro. */
    private fun perform(): MainActivity {
        val activity = start()
        openDetails(activity, 0)
        // The start button opens an intro dialog; its ok_scroll button closes it.
        activity.v<View>(R.id.fab_start_selbefen).performClick()
        idle()
        latestDialog().v<View>(R.id.ok_scroll).performClick()
        idle()
        return activity
    }

    private fun tap(activity: MainActivity, times: Int) {
        // The progress bar is the tap target, and each click counts one repetition.
        repeat(times) { activity.v<View>(R.id.pb_zikr_count).performClick() }
        idle()
    }

    /**
     * ShadowDialog remembers the last dialog shown, so after taps this returns the newest status
     * dialog.
     */
    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    @Test
    fun performingAWazifaCountsThroughItsSteps() {
        val activity = perform()
        assertEquals("SubhanAllah", text(activity, R.id.tv_zikr_text))
        assertEquals("Step 1 of 3", text(activity, R.id.tv_steps_progress))
        tap(activity, 3)
        assertEquals("3", text(activity, R.id.tv_zikr_count))
        // Reaching step 1's target of 3 shows the status dialog with the "complete, next" label,
        // since a step follows.
        assertEquals(View.VISIBLE, latestDialog().v<View>(R.id.tv_complete_next).visibility)
        // OK in the status dialog moves on to step 2.
        latestDialog().v<View>(R.id.btn_ok_selbefen).performClick()
        idle()
        assertEquals("Alhamdulillah", text(activity, R.id.tv_zikr_text))
        assertEquals("2", text(activity, R.id.tv_zikr_target))
        assertEquals("Step 2 of 3", text(activity, R.id.tv_steps_progress))
    }

    @Test
    fun countStopsAtTheTargetAndEachStepKeepsItsOwnCount() {
        val activity = perform()
        tap(activity, 5)
        // Taps past the target only show the status dialog again.
        assertEquals("3", text(activity, R.id.tv_zikr_count))
        // Moves to step 2, whose count starts at 0, so one tap shows 1.
        activity.v<View>(R.id.tv_next).performClick()
        tap(activity, 1)
        assertEquals("1", text(activity, R.id.tv_zikr_count))
        // Going back to step 1 shows its kept count of 3, and the previous button is hidden on the
        // first step.
        activity.v<View>(R.id.tv_previous).performClick()
        assertEquals("3", text(activity, R.id.tv_zikr_count))
        assertEquals(View.GONE, activity.v<View>(R.id.tv_previous).visibility)
        // Reset clears the current step only.
        activity.v<View>(R.id.btn_reset_selbefen).performClick()
        assertEquals("0", text(activity, R.id.tv_zikr_count))
        // Step 2 still shows its own count of 1 after step 1 was reset.
        activity.v<View>(R.id.tv_next).performClick()
        assertEquals("1", text(activity, R.id.tv_zikr_count))
        // The last step has no next step and its completion says so.
        activity.v<View>(R.id.tv_next).performClick()
        assertEquals("Step 3 of 3", text(activity, R.id.tv_steps_progress))
        assertEquals(View.GONE, activity.v<View>(R.id.tv_next).visibility)
        // Step 3's target is 4; reaching it shows the final "complete" label.
        tap(activity, 4)
        assertEquals(View.VISIBLE, latestDialog().v<View>(R.id.tv_complete).visibility)
    }

    /**
     * The extras name the details fragment and carry the wazifa id as a string, the way a
     * notification opens it.
     */
    private fun openFromNotification(id: String) = start(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        .putExtra(AppConfig.fragmentToLoad, InternetSelbefenDetailsFragment::class.java.name)
        .putExtra(AppConfig.selbefenIdToShow, id))

    @Test
    fun notificationExtraOpensTheWazifaUnderTheSameIdKey() {
        val activity = openFromNotification("3")
        // The details load directly, without going through the list.
        idleUntil("the details") { activity.findViewById<TextView>(R.id.wTitle)?.text?.isNotEmpty() == true }
        assertEquals("Salawat", text(activity, R.id.wTitle))
    }

    @Test
    fun aWazifaTheServerLacksShowsAnError() {
        // Id 99 is not in the server's data, so the details request fails and a toast reports it.
        val activity = openFromNotification("99")
        idleUntil("the error toast") { ShadowToast.getTextOfLatestToast() == "Something went wrong, please try again" }
        // The start button stays hidden, so nothing can be started.
        assertEquals(View.GONE, activity.v<View>(R.id.fab_start_selbefen).visibility)
    }

    @Test
    fun aSingleWazifaIsListedToo() {
        // Stops the default server and starts one that answers with a one-item JSON array holding
        // a single step.
        server.stop()
        server = WazaifServer.start(0, ("[{\"selbefenID\": 7, \"title\": \"Only one\", \"selbefenSteps\": " +
            "[{\"selbefenStepID\": 71, \"text\": \"Ya Latif\", \"repititions\": 2, \"selbefenID\": 7}]}]").byteInputStream())
        // Published again, because the new server is on a different port.
        System.setProperty(WazaifServer.BASE_URL_PROPERTY, server.baseUrl())
        assertEquals(listOf("Only one"), texts(openList(start()), R.id.text_view_title))
    }

    // An empty answer, or no server at all, shows the empty label in place of the spinner
    @Test
    fun noWazaifShowTheEmptyLabel() {
        // In the null pass the server stays stopped and the property still points at the stopped
        // "[]" server, so the request fails.
        for (data in listOf("[]", null)) {
            server.stop()
            if (data != null) {
                server = WazaifServer.start(0, data.byteInputStream())
                System.setProperty(WazaifServer.BASE_URL_PROPERTY, server.baseUrl())
            }
            // The steps of openList are written out here because it waits for an adapter that
            // never arrives in this case.
            val activity = start()
            activity.v<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.dashboard
            idle()
            activity.v<View>(R.id.btn_internet_wazaif).performClick()
            idleUntil("the empty label") { activity.findViewById<View>(R.id.tv_no_item)?.visibility == View.VISIBLE }
            assertEquals(View.GONE, activity.v<View>(R.id.pb_internet_selbefen_list).visibility)
            // The adapter is never set when there are no items.
            assertEquals(null, activity.v<RecyclerView>(R.id.rv_internet_selbefen_list).adapter)
        }
    }
}
