package mainscreens

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import app.ads.holder.AppConfig
import com.rensato.counter.zikr.R
import com.rensato.counter.zikr.fragments.HomeFragment
import com.rensato.counter.zikr.fragments.SettingsFragment
import mainscreens.MainTestSupport.click
import mainscreens.MainTestSupport.count
import mainscreens.MainTestSupport.idle
import mainscreens.MainTestSupport.latestDialog
import mainscreens.MainTestSupport.launch
import mainscreens.MainTestSupport.reset
import mainscreens.MainTestSupport.store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeRulesTest {

    // Reverse lock: minus leaves the count and offers the settings screen
    @Test
    fun reverseLockBlocksCountingDown() {
        reset(mapOf("ReverseCount" to true))
        val activity = launch().get()
        repeat(2) { click(activity, R.id.iv_increment_count_home) }
        click(activity, R.id.iv_decrement_count_home)
        assertEquals("2", count(activity))
        latestDialog()!!.findViewById<Button>(R.id.btn_reverse_yes).performClick()
        idle()
        val fm = activity.supportFragmentManager
        assertEquals(SettingsFragment::class.java.name, fm.getBackStackEntryAt(fm.backStackEntryCount - 1).name)
    }

    // The count never goes below zero: minus at zero shows the zero-count dialog instead
    @Test
    fun minusAtZeroStaysAtZero() {
        reset()
        val activity = launch().get()
        click(activity, R.id.iv_decrement_count_home)
        assertEquals("0", count(activity))
        assertNotNull(latestDialog()!!.findViewById<Button>(R.id.btn_dialog_zero_ok))
    }

    // Set count: an empty entry is refused in the dialog, a number (nine digits at most) replaces the count
    @Test
    fun setCountRefusesAnEmptyEntry() {
        reset()
        val activity = launch().get()
        click(activity, R.id.iv_set_count_fh)
        val dialog = latestDialog()!!
        val field = dialog.findViewById<EditText>(R.id.edt_setCount)
        field.setText("  ")
        dialog.findViewById<Button>(R.id.btn_set).performClick()
        assertEquals("Please Enter Value!", field.error.toString())
        assertTrue(dialog.isShowing)
        // The field takes nine digits at most, so the count fits an Int
        field.setText("12345678901")
        dialog.findViewById<Button>(R.id.btn_set).performClick()
        assertEquals("123456789", count(activity))
        assertFalse(dialog.isShowing)
    }

    // Touch-anywhere counts a tap on the whole screen only when switched on
    @Test
    fun touchAnywhereFollowsItsSetting() {
        for ((on, expected) in listOf(false to "0", true to "1")) {
            reset(mapOf("Touch" to on))
            val activity = launch().get()
            MainTestSupport.home(activity).requireView().performClick()
            assertEquals(expected, count(activity))
        }
    }

    // Keep awake holds the screen on (with its intro) and lets it go again
    @Test
    fun keepAwakeHoldsTheScreenOn() {
        reset()
        val activity = launch().get()
        click(activity, R.id.sw_keep_awake)
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        assertNotNull(latestDialog()!!.findViewById<Button>(R.id.ok_touch))
        click(activity, R.id.sw_keep_awake)
        assertEquals(0, activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    // The first-run intro shows once; the count is kept when the screen goes away
    @Test
    fun introOnceAndCountKept() {
        reset()
        store().edit().remove("awake_intro").commit()
        val controller = launch()
        assertNotNull(latestDialog()!!.findViewById<Button>(R.id.btn_yes_dia_app_int))
        assertFalse(store().getBoolean("awake_intro", true))
        repeat(4) { click(controller.get(), R.id.iv_increment_count_home) }
        controller.pause().stop().destroy()
        assertEquals(4, store().getInt("countervalue", 0))
        val again = launch().get()
        assertEquals("4", count(again))
        assertEquals(View.GONE, again.findViewById<View>(R.id.tv_tasbih_name).visibility)
    }

    // A counter opened for a history entry that is not there (or not loaded yet) writes nothing on stop
    @Test
    fun aMissingHistoryEntryIsNotUpdatedOnStop() {
        reset()
        val controller = launch()
        controller.get().showFragment(HomeFragment().apply { arguments = Bundle().apply { putInt(AppConfig.idKey, 404) } })
        idle()
        val toasts = ShadowToast.shownToastCount()
        controller.pause().stop()
        assertEquals(toasts, ShadowToast.shownToastCount())
    }
}
