/*
 * Drives MainActivity under Robolectric through its shell: the bottom-navigation tabs and the
 * fragment back stack, the exit dialog on back, the remove-ads purchase, the in-app update
 * snackbar and the rating prompt. Each test calls MainTestSupport.reset to clear AppConfig and
 * seed the preference store, then launches, then pumps the main looper with idle or waitFor before
 * reading anything. Results are read back from the shared preference store, the latest dialog or
 * toast, and the intents Robolectric records as started. Purchases recorded on BillingClient
 * outlast a test, so they are cleared after each one.
 */
package mainscreens

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.rensato.counter.zikr.R
import com.rensato.counter.zikr.activities.MainActivity
import com.rensato.counter.zikr.activities.QiblaActivity
import com.rensato.counter.zikr.fragments.DashboardFragment
import com.rensato.counter.zikr.fragments.HistoryFragment
import com.rensato.counter.zikr.fragments.HomeFragment
import com.rensato.counter.zikr.fragments.SettingsFragment
import app.ads.holder.AppConfig
import mainscreens.MainTestSupport.click
import mainscreens.MainTestSupport.idle
import mainscreens.MainTestSupport.latestDialog
import mainscreens.MainTestSupport.launch
import mainscreens.MainTestSupport.reset
import mainscreens.MainTestSupport.store
import mainscreens.MainTestSupport.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainShellTest {

    /**
     * Runs after every test because purchases are recorded on the BillingClient class, not on an
     * instance; left in place, the next launch would start as a subscriber.
     */
    @After
    fun forgetPurchases() = BillingClient.clearPurchases()

    /**
     * Returns the name of the topmost back-stack entry, which the tabs set to their fragment class
     * name. It must not be called on an empty back stack, because the index would then be -1.
     */
    private fun top(activity: MainActivity): String? = activity.fragmentManager.let {
        it.getBackStackEntryAt(it.backStackEntryCount - 1).name
    }

    /**
     * Returns the index of the checked bottom-navigation item. first throws NoSuchElementException
     * when no item is checked, which fails the test.
     */
    private fun checked(activity: MainActivity): Int {
        val menu = activity.binding.bottomNavigation.menu
        return (0 until menu.size()).first { menu.getItem(it).isChecked }
    }

    // Each bottom-navigation item opens its screen and the back stack keeps the selection
    @Test
    fun navigatesBetweenTheScreens() {
        reset()
        val activity = launch().get()
        // Each triple holds a tab id, the fragment class expected on top of the back stack and the
        // menu position expected to be checked. The list ends on home, so the pop below lands back
        // on settings.
        val expected = listOf(
            Triple(R.id.history, HistoryFragment::class.java.name, 1),
            Triple(R.id.dashboard, DashboardFragment::class.java.name, 3),
            Triple(R.id.settings, SettingsFragment::class.java.name, 4),
            Triple(R.id.home, HomeFragment::class.java.name, 0)
        )
        for ((item, fragment, position) in expected) {
            activity.binding.bottomNavigation.selectedItemId = item
            idle()
            assertEquals(fragment, top(activity))
            assertEquals(position, checked(activity))
        }
        // Popping the home entry must bring settings back and re-check position 4. This shows that
        // the selection follows the back stack and not only taps.
        activity.fragmentManager.popBackStackImmediate()
        idle()
        assertEquals(SettingsFragment::class.java.name, top(activity))
        assertEquals(4, checked(activity))
        // Qibla starts a separate activity instead of a fragment, so the check is the started
        // intent's component and not the back stack.
        activity.binding.bottomNavigation.selectedItemId = R.id.qibla
        assertEquals(QiblaActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    // Ads on and the other network's launch flag off: the start and each tab still show a screen
    @Test
    fun screensOpenWhileTheOtherAdNetworkIsOff() {
        reset()
        // Both flags are held on AppConfig across tests. reset() puts vibrationEnabled back but
        // never touches firstLaunch, hence the finally block.
        AppConfig.vibrationEnabled = true
        AppConfig.firstLaunch = false
        try {
            val activity = launch().get()
            assertEquals(HomeFragment::class.java.name, top(activity))
            activity.binding.bottomNavigation.selectedItemId = R.id.history
            idle()
            assertEquals(HistoryFragment::class.java.name, top(activity))
        } finally {
            AppConfig.vibrationEnabled = false
            AppConfig.firstLaunch = true
        }
    }

    // Back on the home screen asks before leaving; "no" stays, "yes" leaves
    @Test
    fun backOnHomeAsksBeforeExit() {
        reset()
        val activity = launch().get()
        // The first back press only shows the exit dialog. Its no button must close the dialog and
        // leave the activity running.
        activity.onBackPressed()
        val dialog = latestDialog()!!
        dialog.findViewById<Button>(R.id.btn_dia_exi_no).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        latestDialog()!!.findViewById<Button>(R.id.btn_dia_exi_yes).performClick()
        assertTrue(activity.isFinishing)
        // Yes both finishes the activity and starts an intent carrying the home category, the
        // launcher's category.
        assertTrue(shadowOf(activity).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
    }

    // Back with an empty back stack finishes and goes no further
    @Test
    fun backWithAnEmptyStackOnlyFinishes() {
        reset()
        val activity = launch().get()
        // Pops every entry, home included, so onBackPressed meets a back-stack count of zero.
        while (activity.fragmentManager.backStackEntryCount > 0) activity.fragmentManager.popBackStackImmediate()
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    // The remove-ads button queries the product; the billing stand-in answers unpaid
    @Test
    fun removeAdsEndsUnpaid() {
        reset()
        val activity = launch().get()
        click(activity, R.id.iv_remove_ads)
        idle()
        // The toast text and the stored subscribed flag show that the flow returned without a
        // purchase, and the remove-ads label stays visible.
        assertEquals("Purchase Canceled", ShadowToast.getTextOfLatestToast())
        assertFalse(store().getBoolean("subscribed", false))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_remove_ads).visibility)
    }

    // A purchase is stored under the key the home screen reads, and the button goes at once
    @Test
    fun aPurchaseIsReadUnderTheSameKey() {
        reset()
        // Recorded before launch so the purchase query made at start finds it. A purchaseState of
        // 1 is Purchase.PurchaseState.PURCHASED in the billing library.
        BillingClient.recordPurchase(Purchase("{\"purchaseToken\":\"t1\",\"purchaseState\":1}", "sig"))
        val activity = launch().get()
        idle()
        assertTrue(store().getBoolean("subscribed", false))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.iv_remove_ads).visibility)
        AppConfig.ratingPrompted = false
    }

    // A downloaded update is offered with a restart snackbar when the screen comes back
    @Test
    fun offersADownloadedUpdate() {
        reset()
        val controller = launch()
        val activity = controller.get()
        val updates = FakeAppUpdateManager(activity)
        // availableVersionCode 2. The calls walk the fake through its states in order: available,
        // flow started, accepted, downloading, downloaded. In startUpdateFlowForResult, 0 is
        // AppUpdateType.FLEXIBLE and 1 is the request code.
        updates.setUpdateAvailable(2)
        updates.startUpdateFlowForResult(updates.appUpdateInfo.result, 0, activity, 1)
        updates.userAcceptsUpdate()
        updates.downloadStarts()
        updates.downloadCompletes()
        // The fake is swapped in after launch, so only the pause and resume that follow see the
        // downloaded state.
        activity.appUpdateManager = updates
        controller.pause().resume()
        idle()
        // The snackbar joins the activity's view tree rather than a dialog, so hasText searches
        // from the decor view.
        assertTrue(hasText(activity.window.decorView, activity.getString(R.string.update_downloaded)))
    }

    // Every seventh start asks for a rating until the user rates; rating opens the store
    @Test
    fun seventhStartAsksForARating() {
        reset()
        // 7 is the start on which the prompt is due. The prompt comes from background work, hence
        // waitFor rather than a single idle.
        AppConfig.startCount = 7
        val activity = launch().get()
        waitFor { latestDialog()?.findViewById<Button>(R.id.btn_rateOk) != null }
        latestDialog()!!.findViewById<Button>(R.id.btn_rateOk).performClick()
        // Rating stores true under the activity's rateUsKey and opens the store page for this
        // package.
        assertTrue(store().getBoolean(activity.rateUsKey, false))
        assertEquals("market://details?id=com.rensato.counter.zikr", shadowOf(activity).nextStartedActivity.dataString)
    }

    /**
     * One loop covers two cases: start 8, which is not a prompt start, and start 14, a multiple of
     * seven that is skipped because did_user_rate_app is already true. ShadowDialog.reset drops
     * the previous round's dialog so that latestDialog reports only this launch.
     */
    @Test
    fun noRatingPromptOnOtherStartsOrOnceRated() {
        for ((start, rated) in listOf(8 to false, 14 to true)) {
            reset(mapOf("did_user_rate_app" to rated))
            ShadowDialog.reset()
            AppConfig.startCount = start
            launch()
            // The start count is stored after the prompt was shown or not.
            waitFor { store().getInt(AppConfig.startCountKey, 0) == start + 1 }
            // Waiting for the stored count start + 1 (9, then 15) shows the start logic has
            // finished. A null here therefore means no prompt, not a prompt still on its way.
            assertNull(latestDialog()?.findViewById<Button>(R.id.btn_rateOk))
        }
    }

    /**
     * Depth-first search for a TextView whose text equals the string exactly; any other kind of
     * view is not a match.
     */
    private fun hasText(view: View, text: String): Boolean = when {
        view is TextView && view.text.toString() == text -> true
        view is android.view.ViewGroup -> (0 until view.childCount).any { hasText(view.getChildAt(it), text) }
        else -> false
    }
}
