/*
 * Hosts the app's main screen. It swaps fragments in one container under a bottom navigation bar,
 * and uses Constants flags to decide whether navigation, the exit dialog and the banner area show
 * ads. onCreate sets things up in this order: preferences are read on an IO coroutine, which may
 * also show the rate dialog; a Play Billing connection re-applies owned subscriptions; the banner
 * is placed; the first fragment, or one named by the launch intent, is shown; an ad is preloaded
 * for the exit dialog; and a flexible in-app update check runs. Every navigation goes through
 * showFragmentWithAds, which may show an interstitial first and commit the fragment only after the
 * interstitial is dismissed. Purchases from the startup query, from onPurchasesUpdated and from
 * the already-owned path all go through handlePurchase, and onDestroy releases billing, the
 * dialog, the ads and the update listener.
 */
package com.rensato.counter.zikr.activities

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope

import app.callbacks.BackStackListener
import app.callbacks.RateUsDialogCoroutine
import app.callbacks.RemoveAdsRefreshTask
import app.callbacks.ThemedActivity

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeBannerAd
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd as GoogleInterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.rensato.counter.zikr.R
import com.rensato.counter.zikr.fragments.DashboardFragment
import com.rensato.counter.zikr.fragments.HistoryFragment
import com.rensato.counter.zikr.fragments.HomeFragment
import com.rensato.counter.zikr.fragments.InternetSelbefenDetailsFragment
import com.rensato.counter.zikr.fragments.SettingsFragment
import com.rensato.counter.zikr.viewmodels.MainViewModel

import databinding.ActivityMainBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.ads.holder.AppConfig as Constants

/**
 * Also serves as the billing client's PurchasesUpdatedListener, so the result of a purchase flow
 * started by onSkuDetailsResponse arrives in onPurchasesUpdated.
 */
class MainActivity : ThemedActivity(), PurchasesUpdatedListener {
    lateinit var binding: ActivityMainBinding

    lateinit var fragmentManager: FragmentManager

    /**
     * Built in onCreate and ended in onDestroy; callbacks and handlePurchase reach it with !!, so
     * they rely on onCreate having run first.
     */
    var billingClient: BillingClient? = null

    /**
     * Acknowledgement callback created in onCreate; handlePurchase passes it with !! for every
     * purchased but unacknowledged item.
     */
    private var billingCallback: AcknowledgePurchaseResponseListener? = null

    /**
     * Holds an interstitial once its load succeeds; it is cleared when the interstitial is
     * dismissed, so each loaded ad is shown at most once.
     */
    @JvmField var googleInterstitialAd: GoogleInterstitialAd? = null

    @JvmField var facebookInterstitialAd: InterstitialAd? = null

    /**
     * Impressions shared by both native ad kinds; each impression below
     * Constants.launchCountThreshold triggers another load of the same kind.
     */
    private var adImpressions: Short = 0

    /**
     * Becomes true at the first non-Home navigation that requests an interstitial and is never
     * reset here, so each activity instance loads at most one interstitial. Later calls try to
     * show that ad instead of loading a new one.
     */
    private var interstitialRequested = false

    /**
     * Set by onNewIntent and consumed by onResume, so a notification-style intent sent to a
     * running activity opens its fragment when the screen resumes.
     */
    private var pendingIntent: Intent? = null

    /**
     * The current exit dialog; showExitDialog replaces it on each call, and onDestroy dismisses it
     * only if it was ever created.
     */
    lateinit var dialog: Dialog

    /**
     * Preference key for the headset option; headsetEnabled is filled from it on the IO coroutine
     * in onCreate, so it stays false until that read finishes.
     */
    val headsetKey: String = "headset"
    var headsetEnabled: Boolean = false

    private val viewModel: MainViewModel by viewModels()

    @JvmField var backStackEntry: FragmentManager.BackStackEntry? = null
    /**
     * Filled on each key press in onKeyDown by looking up the fragment tag.
     */
    private var homeFragment: HomeFragment? = null

    private var adView: AdView? = null
    /**
     * Loaded by loadGoogleNativeAd and shown in the exit dialog; set to null after each
     * impression, so the dialog shows no native ad until a reload completes.
     */
    @JvmField var nativeAd: NativeAd? = null
    /**
     * Loaded by loadFacebookNativeBanner for the exit dialog; showExitDialog only uses it when it
     * is loaded and not invalidated.
     */
    var nativeBannerAd: NativeBannerAd? = null
    private var nativeAdLayout: NativeAdLayout? = null
    private var bannerAdView: LinearLayout? = null

    /**
     * Created in onCreate before onResume reads it; onDestroy checks isInitialized before
     * unregistering.
     */
    lateinit var appUpdateManager: AppUpdateManager
    /**
     * Fragment waiting behind the alternative interstitial. That ad's dismiss listener is built at
     * load time, before the destination is known, so the destination is stored here just before
     * the ad is shown.
     */
    @JvmField var pendingFragment: Fragment? = null

    @JvmField val rateUsKey: String = "did_user_rate_app"

    /**
     * Registered only when a flexible update flow starts. Once the download completes it offers a
     * restart through the snackbar.
     */
    @JvmField val updateListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            showUpdateSnackbar()
        }
    }

    /**
     * Passed to startUpdateFlowForResult, and matched in onActivityResult to pick out the update
     * flow's result.
     */
    @JvmField val UPDATE_REQUEST_CODE = 989

    companion object {
        const val ZERO_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Lets MainViewModel receive this activity's lifecycle events.
        lifecycle.addObserver(viewModel)

        // Preference reads and the write run off the main thread; only the dialog switches to
        // Main. For example, startCount 14 and not yet rated gives 14 rem 7 == 0, so the dialog
        // shows. Zero is excluded explicitly because 0 rem 7 is also 0.
        lifecycleScope.launch(Dispatchers.IO) {
            headsetEnabled = getPrefs().getBoolean(headsetKey, false)
            val didUserRateApp = getPrefs().getBoolean(rateUsKey, false)

            if (Constants.startCount != 0 && !didUserRateApp) {
                if (Constants.startCount.rem(7) == 0) {
                    withContext(Dispatchers.Main) {
                        showRateUsDialog()
                    }
                }
            }

            // Stores the next launch count whether or not the dialog was shown.
            getPrefs().putInt(Constants.startCountKey, Constants.startCount + 1)
        }

        // The connection starts asynchronously. Pending purchases are enabled, and this activity
        // receives purchase updates.
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build().apply {
            startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        Log.e("MainActivity", "onBillingSetupFinished: ")
                        // After a successful setup, owned subscriptions are queried and each is
                        // passed to handlePurchase, so an active subscription is applied again on
                        // every launch.
                        billingClient!!.queryPurchasesAsync("subs") { _, purchases ->
                            for (purchase in purchases) {
                                handlePurchase(purchase)
                            }
                        }
                    } else {
                        // A failed setup only shows the billing library's debug message; no retry
                        // is made here.
                        Toast.makeText(
                            this@MainActivity,
                            billingResult.debugMessage,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                override fun onBillingServiceDisconnected() {
                    Toast.makeText(
                        this@MainActivity,
                        "Lost connection to Google Play. Try again later.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
        }
        // Runs after an acknowledgement. Only an OK result stores the subscribed flag and posts
        // the ads refresh to the main thread.
        billingCallback = AcknowledgePurchaseResponseListener { billingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                getPrefs().putBoolean(Constants.getSubscribed(), true)
                runOnUiThread(RemoveAdsRefreshTask(this))
            }
        }


        if (supportActionBar != null) {
            supportActionBar!!.hide()
        }

        if (!Constants.vibrationEnabled) { // the vibration boolean has been used for removing ads
            binding.llAdContainer.visibility = View.GONE
        } else if (!Constants.ratingPrompted) { // the rating prompt boolean has been used for showing the banner ad or not
            // With ads on and the banner flag unset, this picks the network. Take soundEnabled
            // true, startCount 5 and appVersion 3: since 5 > 3, both containers are hidden, and
            // the native ad loaded below takes over. Otherwise the banner shows only when
            // firstLaunch is set.
            if (!Constants.soundEnabled || Constants.startCount <= Constants.appVersion) {
                if (Constants.firstLaunch) {
                    binding.fanMainBannerContainer.visibility = View.VISIBLE

                    // A 50dp banner is added to its container and loaded at once.
                    adView = AdView(this, Constants.nativeAdUnitId, AdSize.BANNER_HEIGHT_50)
                    binding.fanMainBannerContainer.addView(adView)
                    adView!!.loadAd()
                }
            } else {
                binding.fanMainBannerContainer.visibility = View.GONE
                binding.llAdContainer.visibility = View.GONE
            }
        }

        fragmentManager = supportFragmentManager
        binding.bottomNavigation.setOnItemSelectedListener(navigationListener)
        // On recreation the FragmentManager restores its own stack, so the initial fragments are
        // only added on a fresh start.
        if (savedInstanceState == null) {
            // Home is committed first, so a fragment named by the intent stacks on top of it and
            // back returns to Home.
            showFragmentWithAds(HomeFragment())

            if (intent != null && intent.extras != null) {
                // The intent names its target by fully qualified class name, compared without
                // case.
                val receivedClassName = intent.getStringExtra(Constants.fragmentExtraKey)
                if (receivedClassName != null && receivedClassName.equals(
                        SettingsFragment::class.java.name,
                        ignoreCase = true
                    )
                ) {
                    val settingsFragment = SettingsFragment()
                    showFragmentWithAds(settingsFragment)
                } else if (receivedClassName != null && receivedClassName.equals(
                        InternetSelbefenDetailsFragment::class.java.name,
                        ignoreCase = true
                    )
                ) {
                    // The position arrives as a string. For example, "3" opens the details
                    // fragment with 3 as its argument, while a missing value or "abc" leaves 0.
                    // The parse error is recorded, and nothing is opened for 0.
                    val pos = intent.getStringExtra(Constants.positionExtraKey)
                    var position = 0
                    try {
                        if (pos != null) {
                            position = pos.toInt()
                        }
                    } catch (ex: NumberFormatException) {
                        FirebaseCrashlytics.getInstance().recordException(ex)
                    }
                    if (position != 0) {
                        val bundle = Bundle()
                        bundle.putInt(Constants.positionArgKey, position)
                        val fragment = InternetSelbefenDetailsFragment()
                        fragment.arguments = bundle
                        showFragmentWithAds(fragment)
                    }
                }
            }
        }

        fragmentManager.addOnBackStackChangedListener(BackStackListener(this))

        // Uses the same conditions as the banner choice above. Either the native ad or the native
        // banner is preloaded here so that showExitDialog has something to place.
        if (Constants.vibrationEnabled && !Constants.ratingPrompted) {
            if (Constants.soundEnabled && Constants.startCount > Constants.appVersion) {
                loadGoogleNativeAd()
            } else if (Constants.firstLaunch) {
                loadFacebookNativeBanner()
            }
        }

        appUpdateManager = AppUpdateManagerFactory.create(this)
        // The update check is asynchronous. A flexible update starts only when one is available
        // and that type is allowed, and the listener is registered just before the flow starts.
        val request = appUpdateManager.appUpdateInfo
        request.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                appUpdateManager.registerListener(updateListener)
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.FLEXIBLE,
                    this,
                    UPDATE_REQUEST_CODE
                )
            }
        }
    }

    private fun backStackEntry(): FragmentManager.OnBackStackChangedListener {
        return FragmentManager.OnBackStackChangedListener {
            if (fragmentManager.backStackEntryCount >= 1) {
                val entry = fragmentManager.getBackStackEntryAt(fragmentManager.backStackEntryCount - 1)
                invalidateOptionsMenu()
                if (entry.name == SettingsFragment::class.java.name) {
                    binding.bottomNavigation.menu.getItem(1).isChecked = true
                } else {
                    binding.bottomNavigation.menu.getItem(0).isChecked = true
                }
            }
        }
    }

    private val navigationListener: NavigationBarView.OnItemSelectedListener =
        NavigationBarView.OnItemSelectedListener { menuItem ->
            hideKeyboard()
            when (menuItem.itemId) {
                R.id.home -> {
                    // Each tab builds a new fragment and routes it through showFragmentWithAds;
                    // returning true marks the item as selected.
                    showFragmentWithAds(HomeFragment())
                    true
                }

                R.id.settings -> {
                    showFragmentWithAds(SettingsFragment())
                    true
                }

                R.id.history -> {
                    showFragmentWithAds(HistoryFragment())
                    true
                }

                R.id.dashboard -> {
                    showFragmentWithAds(DashboardFragment())
                    true
                }

                // The qibla compass is its own screen; the selection stays where it was.
                R.id.qibla -> {
                    startActivity(Intent(this, QiblaActivity::class.java))
                    false
                }

                else -> true
            }
        }

    /**
     * Same as showFragment, except it uses commitAllowingStateLoss, so it can also run after the
     * state has been saved; any change made then is not kept in the saved state.
     */
    fun showFragmentInBackStack(fragment: Fragment) {
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.container, fragment, fragment.javaClass.name)
        transaction.addToBackStack(fragment.javaClass.name)
        transaction.commitAllowingStateLoss()
        logScreenView(fragment)
    }

    /**
     * Logs a Firebase screen_view that uses the fragment's simple class name as both the screen
     * name and the class.
     */
    fun logScreenView(fragment: Fragment) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, fragment.javaClass.simpleName)
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, fragment.javaClass.simpleName)
        FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    /**
     * Level 2 pops once, plus once more when more than two entries exist. With 3 entries it pops
     * twice, and with 2 entries once. Level 1 pops only when more than one entry exists, so the
     * bottom entry stays. Any other level does nothing.
     */
    fun popBackStackLevel(level: Int) {
        if (level == 2) {
            if (fragmentManager.backStackEntryCount > 2) {
                fragmentManager.popBackStack()
            }
            fragmentManager.popBackStack()
        } else if (level == 1) {
            if (fragmentManager.backStackEntryCount > 1) {
                fragmentManager.popBackStack()
            }
        }
    }

    /**
     * Because showFragment adds every fragment, Home included, to the back stack, the stack is
     * normally non-empty. An empty stack finishes the activity directly.
     */
    override fun onBackPressed() {
        if (fragmentManager.backStackEntryCount < 1) {
            finish()
            return
        }
        val stack = fragmentManager.getBackStackEntryAt(fragmentManager.backStackEntryCount - 1)
        if (stack.name != null) {
            // When Home is on top, back opens the exit dialog instead of popping, because popping
            // would leave an empty container.
            if (stack.name == HomeFragment::class.java.name) {
                binding.bottomNavigation.menu.getItem(0).isChecked = true
                showExitDialog(
                    R.layout.dialog_exit_app,
                    R.id.btn_dia_exi_yes,
                    R.id.btn_dia_exi_no,
                    R.id.native_small_d_exi,
                    R.id.fan_native_dialog_exit,
                    View.OnClickListener {
                        // Yes finishes this activity and then opens the launcher's home screen as
                        // a new task.
                        finish()
                            .also {
                                val intent = Intent(Intent.ACTION_MAIN)
                                intent.addCategory(Intent.CATEGORY_HOME)
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)
                            }
                    },
                    View.OnClickListener {
                        dialog.dismiss()
                    }
                )
                return
            }
        }
        super.onBackPressed()
    }

    /**
     * This is where purchases from the startup query, onPurchasesUpdated and the already-owned
     * query all end up. Only PURCHASED and PENDING states have an effect.
     */
    fun handlePurchase(purchase: Purchase) {
        when (purchase.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> {
                if (!purchase.isAcknowledged) {
                    val params = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                    // An unacknowledged purchase is acknowledged first; the flag is stored only in
                    // billingCallback, after the acknowledgement succeeds.
                    billingClient!!.acknowledgePurchase(params, billingCallback!!)
                } else {
                    // An already acknowledged purchase is applied at once. UI work is posted with
                    // runOnUiThread because this method also runs inside billing callbacks.
                    getPrefs().putBoolean(Constants.getSubscribed(), true)
                    runOnUiThread(RemoveAdsRefreshTask(this))
                    runOnUiThread {
                        Toast.makeText(this, "Thanks for purchasing!", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            Purchase.PurchaseState.PENDING -> Toast.makeText(
                this,
                "Purchase Pending",
                Toast.LENGTH_SHORT
            ).show()
            else -> {}
        }
    }

    /**
     * Navigation always ends in showFragment, directly or after an interstitial. With the Google
     * path active, the first call with Home just shows it. The next non-Home call, say History,
     * starts the interstitial load and also shows History at once. Later calls other than Settings
     * show the loaded ad and commit their fragment on dismissal. Settings never waits for an ad.
     */
    fun showFragmentWithAds(fragment: Fragment) {
        if (Constants.vibrationEnabled && !Constants.ratingPrompted) {
            if (Constants.soundEnabled && Constants.startCount > Constants.appVersion) {
                if (!interstitialRequested) {
                    if (fragment !is HomeFragment) {
                        interstitialRequested = true
                        val googleAd = AdRequest.Builder().build()
                        // Loading is asynchronous. googleInterstitialAd stays null until
                        // onAdLoaded, so navigating before that shows the fragment without an ad.
                        GoogleInterstitialAd.load(
                            this,
                            Constants.nativeAdvancedUnitId,
                            googleAd,
                            object : InterstitialAdLoadCallback() {
                                override fun onAdLoaded(interstitialAd: GoogleInterstitialAd) {
                                    googleInterstitialAd = interstitialAd
                                }
                            })
                    }
                } else {
                    if (fragment !is SettingsFragment) {
                        if (googleInterstitialAd != null) {
                            googleInterstitialAd!!.setFullScreenContentCallback(
                                object : FullScreenContentCallback() {
                                    override fun onAdShowedFullScreenContent() {}
                                    // The fragment is committed only after the ad closes, and the
                                    // ad reference is cleared so it is not shown twice.
                                    override fun onAdDismissedFullScreenContent() {
                                        googleInterstitialAd = null
                                        showFragment(fragment)
                                    }
                                })
                            googleInterstitialAd!!.show(this)
                            return
                        }
                        showFragment(fragment)
                        return
                    }
                }
            } else {
                // Without firstLaunch the alternative network is skipped and the fragment is shown
                // straight away.
                if (!Constants.firstLaunch) return showFragment(fragment)
                if (!interstitialRequested) {
                    if (fragment !is HomeFragment) {
                        interstitialRequested = true
                        // Like the Google path, the first non-Home call only starts this load and
                        // then falls through to show its fragment.
                        facebookInterstitialAd = InterstitialAd(this, Constants.adManagerUnitId)

                        facebookInterstitialAd?.loadAd(
                            facebookInterstitialAd!!.buildLoadAdConfig()
                                .withAdListener(
                                    object : InterstitialAdListener {
                                        override fun onInterstitialDisplayed(ad: Ad) {}

                                        override fun onInterstitialDismissed(ad: Ad) {
                                            facebookInterstitialAd = null
                                            // Uses pendingFragment because this listener was
                                            // created at load time. It is set right before show()
                                            // is called below.
                                            showFragment(pendingFragment!!)
                                        }

                                        override fun onError(ad: Ad, adError: AdError) {}
                                        override fun onAdLoaded(ad: Ad) {}
                                        override fun onAdClicked(ad: Ad) {}
                                        override fun onLoggingImpression(ad: Ad) {}
                                    }
                                )
                                .build()
                        )
                    }
                } else {
                    if (fragment !is SettingsFragment) {
                        pendingFragment = fragment
                        // The ad is shown only when fully loaded and not invalidated; otherwise
                        // the fragment opens immediately.
                        if (facebookInterstitialAd != null && facebookInterstitialAd!!.isAdLoaded && !facebookInterstitialAd!!.isAdInvalidated) {
                            facebookInterstitialAd!!.show()
                            return
                        }
                        showFragment(fragment)
                        return
                    }
                }
            }
        }

        // Reached when ads are off, when Settings is the target, or after an interstitial load has
        // been started.
        showFragment(fragment)
    }

    /**
     * The class name serves as both tag and back stack name; onBackPressed and onKeyDown find
     * fragments by it.
     */
    fun showFragment(fragment: Fragment) {
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.container, fragment, fragment.javaClass.name)
        transaction.addToBackStack(fragment.javaClass.name)
        transaction.commit()
        logScreenView(fragment)
    }

    /**
     * Does nothing while no Google native ad is loaded, so the template view keeps its layout
     * visibility.
     */
    fun loadNativeAdIntoDialog(dialog: Dialog, nativeAdResId: Int) {
        if (nativeAd != null) {
            val template: TemplateView = dialog.findViewById(nativeAdResId)
            template.visibility = View.VISIBLE

            template.setStyles(NativeTemplateStyle.Builder().build())
            template.setNativeAd(nativeAd)
        }
    }

    /**
     * Creates a new dialog each time and stores it in dialog. The caller's no listener closes it
     * through that field.
     */
    fun showExitDialog(
        layoutResId: Int, yesButtonId: Int, noButtonId: Int, nativeAdResId: Int, bannerAdId: Int,
        yesListener: View.OnClickListener, noListener: View.OnClickListener
    ) {
        dialog = Dialog(this)
        dialog.setContentView(layoutResId)

        dialog.findViewById<View>(yesButtonId).setOnClickListener(yesListener)
        dialog.findViewById<View>(noButtonId).setOnClickListener(noListener)

        // Follows the same network choice as onCreate, so the ad placed is the one preloaded
        // there.
        if (!Constants.ratingPrompted) { // the rating prompt boolean has been used for showing the banner ad or not
            if (Constants.soundEnabled && Constants.startCount > Constants.appVersion) {
                loadNativeAdIntoDialog(dialog, nativeAdResId)
            } else if (Constants.firstLaunch) {
                if (nativeBannerAd != null && nativeBannerAd!!.isAdLoaded && !nativeBannerAd!!.isAdInvalidated) {
                    populateBannerAd(dialog, nativeBannerAd!!, bannerAdId)
                }
            }
        }

        dialog.show()
    }

    /**
     * Opens the intent, and shows a toast instead of crashing when no app can handle it.
     */
    fun openIntentSafely(intent: Intent?) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                this, resources.getString(R.string.couldnt_access_browser),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Only the update flow's result is checked here. A non-OK code is appended to the message; for
     * example, a canceled flow appends its result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        if (requestCode == UPDATE_REQUEST_CODE) {
            if (resultCode != RESULT_OK) {
                Toast.makeText(
                    this, getString(R.string.app_update_failed) + resultCode,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Only when headsetEnabled is set and Home is visible do volume and media keys change the
     * counter and consume the event. Up, headset hook, play/pause and next increment; down and
     * previous decrement. Every other case falls through to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        try {
            if (headsetEnabled) {
                // The lookup uses the class-name tag that showFragment gives each fragment.
                homeFragment =
                    supportFragmentManager.findFragmentByTag(HomeFragment::class.java.name) as HomeFragment?
                if (homeFragment != null && homeFragment!!.isVisible && !homeFragment!!.isDetached) {
                    if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                        homeFragment!!.incrementCountNew()
                        return true
                    }
                    if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                        homeFragment!!.decrementCountNew()
                        return true
                    }
                    when (keyCode) {
                        KeyEvent.KEYCODE_HEADSETHOOK, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_MEDIA_NEXT -> {
                            homeFragment!!.incrementCountNew()
                            return true
                        }

                        KeyEvent.KEYCODE_MEDIA_PREVIOUS -> {
                            homeFragment!!.decrementCountNew()
                            return true
                        }

                        else -> {}
                    }
                }
            }
        } catch (ex: Exception) {
            // Any failure is recorded to Crashlytics, and the key then gets default handling.
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Only stores the intent; acting on it waits for onResume, which follows onNewIntent.
     */
    override fun onNewIntent(intent: Intent) {
        pendingIntent = intent
        super.onNewIntent(intent)
    }

    /**
     * Handles a stored intent like the launch intent in onCreate, with the same position parsing,
     * where 0 opens nothing. It then checks for an update that finished downloading while the
     * screen was away.
     */
    override fun onResume() {
        if (pendingIntent != null) {
            if (pendingIntent!!.extras != null) {
                val receivedClassName = pendingIntent!!.getStringExtra(Constants.fragmentExtraKey)

                if (receivedClassName != null && receivedClassName.equals(
                        InternetSelbefenDetailsFragment::class.java.name,
                        ignoreCase = true
                    )
                ) {
                    val pos = pendingIntent!!.getStringExtra(Constants.positionExtraKey)
                    var position = 0
                    try {
                        if (pos != null) {
                            position = pos.toInt()
                        }
                    } catch (ex: NumberFormatException) {
                        FirebaseCrashlytics.getInstance().recordException(ex)
                    }
                    if (position != 0) {
                        val bundle = Bundle()
                        bundle.putInt(Constants.positionArgKey, position)
                        val fragment = InternetSelbefenDetailsFragment()
                        fragment.arguments = bundle
                        showFragmentWithAds(fragment)
                    }
                } else if (receivedClassName != null && receivedClassName.equals(
                        SettingsFragment::class.java.name,
                        ignoreCase = true
                    )
                ) {
                    val settingsFragment = SettingsFragment()
                    showFragmentWithAds(settingsFragment)
                }

                // Reset after handling, so a later resume does not open the same fragment again.
                pendingIntent = null
            }
        }

        val request = appUpdateManager.appUpdateInfo
        // Covers updates that completed in the background; the snackbar is offered again on each
        // resume until the update is installed.
        request.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                showUpdateSnackbar()
            }
        }

        super.onResume()
    }

    /**
     * Releases billing, closes any exit dialog and destroys every ad object this class holds. The
     * update listener is removed only if the manager was created.
     */
    override fun onDestroy() {
        if (billingClient != null) {
            billingClient!!.endConnection()
        }

        if (this::dialog.isInitialized) {
            dialog.dismiss()
        }

        if (adView != null) {
            adView!!.destroy()
        }
        nativeAd?.destroy()
        nativeBannerAd?.destroy()
        facebookInterstitialAd?.destroy()

        if (this::appUpdateManager.isInitialized) {
            appUpdateManager.unregisterListener(updateListener)
        }

        super.onDestroy()
    }

    /**
     * A new native ad is requested after each impression until adImpressions reaches the
     * threshold. For example, with threshold 3, impressions 1 and 2 trigger reloads and the third
     * does not.
     */
    fun loadGoogleNativeAd() {
        AdLoader.Builder(this, Constants.interstitialAdUnitId)
            .forNativeAd { ad -> nativeAd = ad }
            .withAdListener(object : AdListener() {
                override fun onAdImpression() {
                    // Cleared on impression so an already shown ad is not placed in the exit
                    // dialog again.
                    nativeAd = null
                    adImpressions++
                    if (adImpressions < Constants.launchCountThreshold) {
                        loadGoogleNativeAd()
                    }
                }
            })
            .build()
            .loadAd(AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build())
    }

    fun loadFacebookNativeBanner() {
        // A new banner replaces the field on each call, and onDestroy destroys the current one.
        nativeBannerAd = NativeBannerAd(this, Constants.nativeVideoAdUnitId)
        nativeBannerAd!!.loadAd(
            nativeBannerAd!!.buildLoadAdConfig()
                .withAdListener(object : NativeAdListener {
                    override fun onError(ad: Ad, adError: AdError) {}
                    override fun onAdLoaded(ad: Ad) {}
                    override fun onAdClicked(ad: Ad) {}
                    // Works like the Google native path: clear on impression, count, and reload
                    // while below the threshold.
                    override fun onLoggingImpression(ad: Ad) {
                        nativeBannerAd = null
                        adImpressions++
                        if (adImpressions < Constants.launchCountThreshold) {
                            loadFacebookNativeBanner()
                        }
                    }

                    override fun onMediaDownloaded(ad: Ad) {}
                })
                .build()
        )
    }

    /**
     * Fills the dialog's ad container with the native banner layout, the ad-choices view and the
     * ad texts.
     */
    fun populateBannerAd(dialog: Dialog, nativeBannerAd: NativeBannerAd, bannerAdId: Int) {
        // Views bound for an earlier dialog are released before the ad is bound to this one.
        nativeBannerAd.unregisterView()

        // Add the Ad view into the ad container.
        nativeAdLayout = dialog.findViewById(bannerAdId)
        // Inflated without attaching and then added, so the container's layout params apply.
        val inflater = LayoutInflater.from(this)
        // Inflate the Ad view.
        bannerAdView = inflater.inflate(
            R.layout.native_banner_ad_layout,
            nativeAdLayout,
            false
        ) as LinearLayout
        nativeAdLayout?.addView(bannerAdView)

        // Create native UI using the ad metadata.
        val adChoicesContainer =
            bannerAdView!!.findViewById<RelativeLayout>(R.id.ad_choices_container)
        val adOptionsView = AdOptionsView(this, nativeBannerAd, nativeAdLayout)
        adChoicesContainer.removeAllViews()
        adChoicesContainer.addView(adOptionsView, 0)

        // Set the Text.
        val nativeAdTitle = bannerAdView!!.findViewById<TextView>(R.id.native_ad_title)
        val nativeAdSocialContext =
            bannerAdView!!.findViewById<TextView>(R.id.native_ad_social_context)
        val sponsoredLabel = bannerAdView!!.findViewById<TextView>(R.id.native_ad_sponsored_label)
        val nativeIconView = bannerAdView!!.findViewById<MediaView>(R.id.native_icon_view)
        val nativeCta = bannerAdView!!.findViewById<Button>(R.id.native_ad_call_to_action)
        nativeCta.text = nativeBannerAd.adCallToAction
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        nativeCta.visibility =
            if (nativeBannerAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdTitle.text = nativeBannerAd.advertiserName
        nativeAdSocialContext.text = nativeBannerAd.adSocialContext
        sponsoredLabel.text = nativeBannerAd.sponsoredTranslation

        // Register the Title and CTA button to listen for clicks.
        val clickableViews = ArrayList<View>()
        clickableViews.add(nativeAdTitle)
        clickableViews.add(nativeCta)
        // Only the title and the call-to-action are clickable; the icon view receives the ad's
        // icon.
        nativeBannerAd.registerViewForInteraction(
            bannerAdView,
            nativeIconView,
            clickableViews
        )
        nativeAdLayout?.setVisibility(View.VISIBLE)
    }

    /**
     * Receives the outcome of a purchase flow. OK hands each purchase to handlePurchase.
     * ITEM_ALREADY_OWNED queries owned subscriptions so they are applied again. Every other code
     * only shows a toast.
     */
    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        val responseCode = result.responseCode
        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                handlePurchase(
                    purchase
                )
            }
        } else if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            billingClient!!.queryPurchasesAsync("subs") { _, ownedPurchases ->
                for (purchase in ownedPurchases) {
                    handlePurchase(purchase)
                }
            }
        } else {
            // Maps known failure codes to short messages; any other code gets the generic text.
            val msg: String = when (responseCode) {
                BillingClient.BillingResponseCode.USER_CANCELED -> "Purchase Canceled"
                BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> "Billing unavailable"
                BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> "item unavailable"
                else -> "error occurred while subscribing"
            }
            Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * When nothing has focus, a fresh unattached View is used so the call still has a view to take
     * a window token from.
     */
    fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        var view = currentFocus
        if (view == null) {
            view = View(this)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showUpdateSnackbar() {
        val mainView: View = binding.root
        val message = resources.getString(R.string.update_downloaded)

        // Indefinite, so it stays until the user taps restart, which completes the flexible
        // update.
        val snackbar =
            Snackbar.make(mainView, message, Snackbar.LENGTH_INDEFINITE)
                .setAction(
                    resources.getString(R.string.restart)
                ) { appUpdateManager.completeUpdate() }
        snackbar.setActionTextColor(
            resources.getColor(R.color.app_red)
        )

        snackbar.show()
    }

    /**
     * The RateUsDialogCoroutine call runs on Main even when called from another dispatcher.
     */
    suspend fun showRateUsDialog() {
        withContext(Dispatchers.Main) {
            RateUsDialogCoroutine(this@MainActivity, null).invoke(this, null)
        }
    }

    // The answer to the remove-ads product query: starts the purchase flow for the product found.
    fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: List<SkuDetails>?) {
        // Only an OK result with a list does anything. A flow is launched for each entry, so a
        // list of two entries launches two flows.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
            for (skuDetails in skuDetailsList) {
                val flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
                billingClient!!.launchBillingFlow(this, flowParams)
            }
        }
    }
}
