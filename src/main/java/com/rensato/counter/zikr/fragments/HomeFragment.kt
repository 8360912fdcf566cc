/*
 * Runs a counting screen where the count rises from the increment button, an optional whole-screen
 * tap, proximity readings sent by ProximitySensorService, or a timed Runnable on a main-thread
 * handler, and falls from the decrement button. Each step can be spoken, vibrated, ticked and
 * checked against an alarm limit. onViewCreated reads every setting from the activity's
 * preferences and then wires the listeners. The views must already be bound in onCreateView, since
 * every method reaches them through binding. The count is written to preferences in onPause; with
 * fragment arguments, the starting count comes from one history item loaded by id, which the save
 * button and onStop write back. Each Dialog built here replaces the one in allDialog and gets an
 * ad slot chosen from AppConfig flags.
 */
package com.rensato.counter.zikr.fragments

import android.app.ActivityManager
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.Keep
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetailsParams
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.rensato.counter.zikr.ProximitySensorService
import com.rensato.counter.zikr.R
import com.rensato.counter.zikr.activities.MainActivity
import com.rensato.counter.zikr.viewmodels.HomeViewModel
import com.rensato.counter.zikr.viewmodels.MainViewModel
import app.ads.holder.AppConfig
import databinding.FragmentHomeBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.selbefen.HistoryItem
import app.garvavan.ui.HomeFragmentBase
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Implements SensorEventListener so ProximitySensorService can pass readings through the delegate
 * set in onServiceConnected.
 */
@Keep
class HomeFragment : HomeFragmentBase(), SensorEventListener {

    /**
     * DelayNotSet while delayMillis is 0, ReadyToAutoCount after a delay is set or counting stops,
     * CountingAutomatically while autoCounter is posted; the delay dialog's dismiss, the timer
     * button and onPause move between them.
     */
    enum class AutoCountState { DelayNotSet, ReadyToAutoCount, CountingAutomatically }

    companion object {
        // Entry points of the shared click dispatchers (app/garvavan/ui); nothing builds them for
        // this screen, which wires its own listeners.
        @JvmStatic fun dismissDialog(fragment: HomeFragment, view: View?) { fragment.allDialog?.dismiss() }
        /**
         * Only re-reads the subscription flag and shows or hides the remove-ads views; the
         * purchase query lives in the listener wired in onViewCreated.
         */
        @JvmStatic fun onRemoveAdsClick(fragment: HomeFragment, view: View?) = fragment.updateRemoveAdsButton()
        @JvmStatic fun onIncrementClick(fragment: HomeFragment, view: View?) = fragment.incrementCountNew()
        @JvmStatic fun onDecrementClick(fragment: HomeFragment, view: View?) = fragment.decrementCountNew()
    }

    /**
     * Set in onCreateView and cleared in onDestroy; binding throws a NullPointerException when
     * read while this is null.
     */
    private var _binding: FragmentHomeBinding? = null
    private val binding get() = _binding!!

    /**
     * Holds the last dialog shown by any show method; each new one replaces it, and button
     * handlers dismiss through it, so they close whichever dialog is current.
     */
    @JvmField var allDialog: Dialog? = null
    /**
     * Kept apart from allDialog so the alarm popup and another dialog can be open together and
     * both are dismissed in onDestroy.
     */
    private var alarmDialog: Dialog? = null
    /**
     * Stays null until onServiceConnected runs after a bind.
     */
    private var proximitySensorService: ProximitySensorService? = null

    /**
     * Scoped to the host activity, so the speech and player state in it outlive this fragment.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Scoped to this fragment; built with the empty extras returned by
     * getDefaultViewModelCreationExtras.
     */
    private val homeViewModel: HomeViewModel by viewModels()

    /**
     * Preference keys: the alarm limit and the main count, read back in loadCounterNAlarmLimit.
     */
    private val keyAlarmLimitNew = "AlarmLimit"
    private val timeFormat = "hh:mm a"
    private val keyMainCounterValue = "countervalue"

    /**
     * Replaced by the stored limit in loadCounterNAlarmLimit; until then 99 is what onViewCreated
     * puts into the progress bar max.
     */
    private var alarmValue = 99
    /**
     * Interval in milliseconds between auto-count steps; 0 means no delay is set, and the delay
     * dialog raises it in steps of 100.
     */
    var delayMillis: Int = 0
    /**
     * Created on the main looper in onViewCreated; autoCounter and showSetDelayDialog dereference
     * it, so neither may run earlier.
     */
    var handler: android.os.Handler? = null
    /**
     * Decrement stops at 0, so the buttons alone never make it negative.
     */
    private var counter = 0
    /**
     * Copied from the fragment arguments in onViewCreated and cleared in onDestroyView; non-null
     * means an existing history item is being edited, which picks the update dialog over the save
     * dialog and makes onStop write the item back.
     */
    private var bundle: Bundle? = null
    /**
     * Id read from the arguments; it is the id written into every HistoryItem update.
     */
    private var idValue = 0
    /**
     * Title of the loaded history item, null until it loads or when no item has that id; onStop
     * writes nothing while it is null.
     */
    private var titleVal: String? = null
    /**
     * Title typed into the save dialog, assigned even when the field is empty.
     */
    private var tasbihTitle: String? = null

    /**
     * Settings loaded from preferences in onViewCreated; each one gates one part of a counting
     * step or of the screen's setup.
     */
    private var alarmState = false
    private var reverseCountState = false
    private var touchState = false
    private var senseState = false
    private var speechState = false
    private var vibratorState = false
    private var toneState = false

    private val dateFormat = "dd/MM/yyyy"
    /**
     * True once bindService reports success; stopProxSensorServiceIfRunning checks it so it
     * unbinds only a binding it made.
     */
    private var isServiceBound = false
    /**
     * Host activity cast in onCreateView; almost every method dereferences it with !!.
     */
    private var mainActivity: MainActivity? = null

    private var autoCountButtonState = AutoCountState.DelayNotSet

    /**
     * Increments, then reposts itself after delayMillis, so with 500 one step lands about every
     * 500 ms until removeCallbacks runs in the timer click, showSetDelayDialog or onPause.
     */
    private val autoCounter = object : Runnable {
        override fun run() {
            try {
                incrementCountNew()
            } finally {
                // In finally so an exception from a counting step still schedules the next one;
                // delayMillis is re-read on every pass.
                handler!!.postDelayed(this, delayMillis.toLong())
            }
        }
    }

    /**
     * Invoked asynchronously after bindService. Until this callback runs, proximitySensorService
     * is null; isServiceBound is already set by the bind, so the view's end unbinds either way.
     */
    private val connection: ServiceConnection = object : ServiceConnection {
        // The cast holds only when the service returns its LocalBinder from onBind.
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            val binder = service as ProximitySensorService.LocalBinder
            proximitySensorService = binder.service
            isServiceBound = true
            // From here on the service sends its sensor events to onSensorChanged.
            proximitySensorService!!.delegate = this@HomeFragment
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
            // The binding stays until unbindService, which reconnects when the service runs again,
            // so the flag and the service reference and delegate are left as they were.
        }
    }

    /**
     * Formats the current moment as a 12-hour clock with a two-digit hour and an AM/PM marker in
     * the default locale and time zone, so 14:05 becomes 02:05 PM in English.
     */
    private fun getCurrentTime(): String {
        val formatter = SimpleDateFormat(timeFormat, Locale.getDefault())
        formatter.timeZone = TimeZone.getDefault()
        return formatter.format(Calendar.getInstance().time)
    }

    /**
     * Matches on the fully qualified class name; Int.MAX_VALUE asks ActivityManager for the whole
     * list it will return.
     */
    private fun isMyServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = mainActivity!!.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) return true
        }
        return false
    }

    /**
     * The count comes from preferences only without arguments, because a history item supplies its
     * own count.
     */
    private fun loadCounterNAlarmLimit() {
        if (bundle == null) {
            counter = mainActivity!!.getPrefs().getInt(keyMainCounterValue)
            binding.tvTextZikr.text = counter.toString()
        }
        alarmValue = mainActivity!!.getPrefs().getInt(keyAlarmLimitNew)
        binding.tvAlarmValue.text = alarmValue.toString()
        // With the alarm on, the bar spans 0 to the limit, so limit 33 and count 11 fill a third;
        // with it off, max and progress are both 1 and the bar shows full.
        if (alarmState) {
            binding.pbZikrCountHome.max = alarmValue
            binding.pbZikrCountHome.progress = counter
        } else {
            binding.pbZikrCountHome.progress = 1
            binding.pbZikrCountHome.max = 1
        }
    }

    /**
     * Writes the stored subscription flag into the shared AppConfig.ratingPrompted, which every
     * dialog here checks before filling its ad slot.
     */
    fun updateRemoveAdsButton() {
        AppConfig.ratingPrompted = mainActivity!!.getPrefs().getBoolean(AppConfig.getSubscribed(), false)
        if (AppConfig.ratingPrompted) {
            binding.tvRemoveAds.visibility = View.GONE
            binding.ivRemoveAds.visibility = View.GONE
        } else {
            binding.tvRemoveAds.visibility = View.VISIBLE
            binding.ivRemoveAds.visibility = View.VISIBLE
        }
    }

    /**
     * Binding happens only on this path, so when the service is already running this fragment does
     * not bind and does not become its delegate.
     */
    private fun runProxSensorServiceIfNotRunning() {
        if (!isMyServiceRunning(ProximitySensorService::class.java)) {
            val serviceIntent = Intent(mainActivity, ProximitySensorService::class.java)
            // From Android O a background start must go through startForegroundService, after
            // which the service has to call startForeground itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mainActivity!!.startForegroundService(serviceIntent)
            } else {
                mainActivity!!.startService(serviceIntent)
            }
            val proximitySensorServiceIntent = Intent(mainActivity, ProximitySensorService::class.java)
            // BIND_AUTO_CREATE keeps the service alive while bound; the callback fills
            // proximitySensorService later.
            isServiceBound = mainActivity!!.bindService(proximitySensorServiceIntent, connection, Context.BIND_AUTO_CREATE)
        }
    }

    /**
     * Runs whenever the view is destroyed and whenever the sensor setting is off at view creation.
     */
    private fun stopProxSensorServiceIfRunning() {
        if (isMyServiceRunning(ProximitySensorService::class.java)) {
            if (isServiceBound) {
                // A service bound with BIND_AUTO_CREATE does not stop while clients stay bound, so
                // the unbind comes before stopService.
                mainActivity!!.unbindService(connection)
                isServiceBound = false
            }
            mainActivity!!.stopService(Intent(mainActivity, ProximitySensorService::class.java))
        }
    }

    /**
     * Defaults to true, so the intro dialog in onViewCreated opens on the first view creation and
     * the flag is then written false.
     */
    private val keyAwakeIntro = "awake_intro"

    /**
     * Each increment updates the text, speech and progress bar, then checks the alarm, vibrates
     * 100 ms and plays the tick, each gated by its own setting; it is called from the button, the
     * touch layout, the sensor and autoCounter.
     */
    fun incrementCountNew() {
        counter++
        binding.tvTextZikr.text = counter.toString()
        if (speechState) mainViewModel.speak(counter.toString())
        binding.pbZikrCountHome.progress = counter
        // An equality check, so with limit 33 the alarm rings on reaching 33 and not again at 34.
        if (alarmState) ringAlarmIfNeeded()
        // A tick-player failure is recorded to Crashlytics and the step still counts.
        if (vibratorState) homeViewModel.vibrate(100)
        if (toneState) {
            try { mainViewModel.tickPlayer.start() } catch (e: Exception) { FirebaseCrashlytics.getInstance().recordException(e) }
        }
    }

    /**
     * With reverse counting enabled in settings, this only opens the locked dialog and changes
     * nothing.
     */
    fun decrementCountNew() {
        if (reverseCountState) {
            showLockedReverseDialog()
            return
        }
        // At 0 the count stays put and the zero dialog plays the alarm.
        if (counter == 0) {
            zeroDecrementAlarm()
        } else {
            counter--
            binding.tvTextZikr.text = counter.toString()
            if (speechState) mainViewModel.speak(counter.toString())
            binding.pbZikrCountHome.progress = counter
        }
        // Runs after a decrement too, so stepping down from 34 onto a limit of 33 also rings.
        if (alarmState) ringAlarmIfNeeded()
        if (vibratorState) homeViewModel.vibrate(80)
        if (toneState) {
            try { mainViewModel.tickPlayer.start() } catch (e: Exception) { FirebaseCrashlytics.getInstance().recordException(e) }
        }
    }

    /**
     * Called from the reset button, which opens the zero dialog right after.
     */
    private fun resetCount() {
        counter = 0
        binding.tvTextZikr.text = counter.toString()
        binding.pbZikrCountHome.progress = counter
        // Sets the bar max to the limit whatever alarmState is.
        binding.pbZikrCountHome.max = alarmValue
        // A 500 ms vibration that vibratorState does not gate.
        homeViewModel.vibrate(500)
    }

    /**
     * Called from onPause; loadCounterNAlarmLimit reads the value back.
     */
    private fun saveCountToSharedPrefs() {
        mainActivity!!.getPrefs().putInt(keyMainCounterValue, counter)
    }

    /**
     * Builds and shows a fresh alarm dialog each time the count equals the limit; any exception is
     * recorded and the counting step goes on.
     */
    private fun ringAlarmIfNeeded() {
        try {
            val finalCount = counter
            if (finalCount == alarmValue) {
                // Called once before isAlarmPrepared is read. Its return value is discarded.
                mainViewModel.getAlarmPlayer()
                // Plays only once the view model reports the alarm player prepared.
                if (mainViewModel.isAlarmPrepared) mainViewModel.getAlarmPlayer().start()
                alarmDialog = Dialog(mainActivity!!).also { dialog ->
                    dialog.setContentView(R.layout.dialog_show_alarm)
                    val tvDialogAlarm: TextView = dialog.findViewById(R.id.tv_dialog_alarm)
                    tvDialogAlarm.text = alarmValue.toString() + mainActivity!!.resources.getString(R.string.times_done)
                    // A stopped MediaPlayer must be prepared again before start, so "No" stops it
                    // and calls prepareAsync for the next ring.
                    dialog.findViewById<View>(R.id.btn_dialogAlarmNo).setOnClickListener {
                        mainViewModel.getAlarmPlayer()
                        if (mainViewModel.isAlarmPrepared && mainViewModel.getAlarmPlayer().isPlaying) {
                            mainViewModel.getAlarmPlayer().stop()
                            mainViewModel.getAlarmPlayer()
                            try { mainViewModel.getAlarmPlayer().prepareAsync() } catch (e: Exception) { FirebaseCrashlytics.getInstance().recordException(e) }
                        }
                        alarmDialog?.dismiss()
                    }

                    // Leaves only the also block; the dialog is still stored and shown, just with
                    // no ad.
                    if (AppConfig.ratingPrompted) return@also
                    // AppConfig.soundEnabled with startCount above appVersion picks the activity's
                    // native ad; otherwise, with firstLaunch, the activity's banner is used only
                    // if loaded and not invalidated; failing both, the slot stays empty.
                    if (AppConfig.soundEnabled && AppConfig.startCount > AppConfig.appVersion) {
                        mainActivity!!.loadNativeAdIntoDialog(dialog, R.id.native_small_d_s_a)
                    } else if (AppConfig.firstLaunch) {
                        if (mainActivity!!.nativeBannerAd != null && mainActivity!!.nativeBannerAd!!.isAdLoaded && !mainActivity!!.nativeBannerAd!!.isAdInvalidated) {
                            mainActivity!!.populateBannerAd(dialog, mainActivity!!.nativeBannerAd!!, R.id.fan_native_show_alarm)
                        }
                    }
                }
                alarmDialog?.show()
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Not cancelable, so only Save or Cancel closes it; Save stores the count with a dd/MM/yyyy
     * date and the current time.
     */
    private fun showSaveCountDialog() {
        allDialog = Dialog(mainActivity!!).also { dialog ->
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.dialog_save_count)
            val titleTasbih: EditText = dialog.findViewById(R.id.title_tasbih)
            dialog.findViewById<View>(R.id.btn_save_dialog_save_count).setOnClickListener {
                val date = Date()
                val strDate = SimpleDateFormat(dateFormat, Locale.getDefault()).format(date)
                val currentTime = getCurrentTime()
                tasbihTitle = titleTasbih.text.toString()
                // An empty title sets the field error and leaves the dialog open.
                if (titleTasbih.text.isEmpty()) {
                    titleTasbih.error = mainActivity!!.resources.getString(R.string.blank_selbefen_name)
                } else {
                    try {
                        val countValue = counter.toString()
                        val title = tasbihTitle.toString()
                        // Values go in as count, date, time, title; a failure here only writes a
                        // debug log and leaves the dialog open.
                        homeViewModel.insertHistoryItemAsync(countValue, strDate, currentTime, title)
                        Toast.makeText(
                            mainActivity!!,
                            mainActivity!!.resources.getString(R.string.saved),
                            Toast.LENGTH_SHORT
                        ).show()
                        allDialog?.dismiss()
                    } catch (e: Exception) {
                        Log.d("TAG", "showSaveCountDialog: ")
                    }
                }
            }
            dialog.findViewById<View>(R.id.btn_cancel_dialog_save_count).setOnClickListener { allDialog?.dismiss() }

            if (AppConfig.ratingPrompted) return@also
            if (AppConfig.soundEnabled && AppConfig.startCount > AppConfig.appVersion) {
                mainActivity!!.loadNativeAdIntoDialog(dialog, R.id.native_small_d_sav_c)
            } else if (AppConfig.firstLaunch) {
                if (mainActivity!!.nativeBannerAd != null && mainActivity!!.nativeBannerAd!!.isAdLoaded && !mainActivity!!.nativeBannerAd!!.isAdInvalidated) {
                    mainActivity!!.populateBannerAd(dialog, mainActivity!!.nativeBannerAd!!, R.id.fan_native_dialog_save_count)
                }
            }
        }
        allDialog?.show()
    }

    /**
     * Plays the alarm as the dialog opens, and not cancelable, so the user must pick Yes or No.
     */
    private fun showLockedReverseDialog() {
        allDialog = Dialog(mainActivity!!).also { dialog ->
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.dialog_locked_reverse)
            if (mainViewModel.isAlarmPrepared) mainViewModel.getAlarmPlayer().start()
            dialog.findViewById<View>(R.id.btn_reverse_yes).setOnClickListener {
                // Open SettingsFragment in MainActivity
                mainActivity!!.showFragmentWithAds(SettingsFragment())
                allDialog?.dismiss()
            }
            dialog.findViewById<View>(R.id.btn_reverse_no).setOnClickListener { allDialog?.dismiss() }

            if (AppConfig.ratingPrompted) return@also
            if (AppConfig.soundEnabled && AppConfig.startCount > AppConfig.appVersion) {
                mainActivity!!.loadNativeAdIntoDialog(dialog, R.id.native_small_d_r_c)
            } else if (AppConfig.firstLaunch) {
                if (mainActivity!!.nativeBannerAd != null && mainActivity!!.nativeBannerAd!!.isAdLoaded && !mainActivity!!.nativeBannerAd!!.isAdInvalidated) {
                    mainActivity!!.populateBannerAd(dialog, mainActivity!!.nativeBannerAd!!, R.id.fan_native_dialog_lock_count)
                }
            }
        }
        allDialog?.show()
    }

    /**
     * Cancelable; Set changes only the counter, its text and speech, leaving the bar unchecked
     * against the alarm until the next step and the count in preferences until onPause.
     */
    private fun showSetCountDialog() {
        allDialog = Dialog(mainActivity!!).also { dialog ->
            dialog.setCancelable(true)
            dialog.setContentView(R.layout.dialog_set_counter)
            val edtSetcount: EditText = dialog.findViewById(R.id.edt_setCount)
            val btnSet: Button = dialog.findViewById(R.id.btn_set)
            val btnNo: Button = dialog.findViewById(R.id.btn_no)
            btnSet.setOnClickListener {
                // Trims ASCII control characters and spaces. The field takes up to nine digits and
                // nothing else, so the value always fits an Int.
                val value = edtSetcount.text.toString().trim { it <= ' ' }
                if (value.isEmpty()) {
                    edtSetcount.error = "Please Enter Value!"
                } else {
                    // With input " 42 " the trim leaves "42" and the counter becomes 42.
                    counter = value.toInt()
                    binding.tvTextZikr.text = counter.toString()
                    if (speechState) mainViewModel.speak(counter.toString())
                    allDialog?.dismiss()
                }
            }
            btnNo.setOnClickListener { allDialog?.dismiss() }
            if (AppConfig.ratingPrompted) return@also
            if (AppConfig.soundEnabled && AppConfig.startCount > AppConfig.appVersion) {
                mainActivity!!.loadNativeAdIntoDialog(dialog, R.id.native_small_dsc)
            } else if (AppConfig.firstLaunch) {
                if (mainActivity!!.nativeBannerAd != null && mainActivity!!.nativeBannerAd!!.isAdLoaded && !mainActivity!!.nativeBannerAd!!.isAdInvalidated) {
                    mainActivity!!.populateBannerAd(dialog, mainActivity!!.nativeBannerAd!!, R.id.fan_native_dialog_set_count)
                }
            }
        }
        allDialog?.show()
    }

    /**
     * Removes autoCounter first, so counting stops while the delay is edited; the dismiss listener
     * decides what state follows.
     */
    private fun showSetDelayDialog() {
        handler!!.removeCallbacks(autoCounter)
        var dialogCoroutine: Job? = null
        allDialog = Dialog(mainActivity!!).also { dialog ->
            dialog.setCancelable(true)
            dialog.setContentView(R.layout.dialog_set_delay)
            val timeView: TextView = dialog.findViewById(R.id.time_view)
            val btnPause: Button = dialog.findViewById(R.id.btn_pause)
            val btnStart: Button = dialog.findViewById(R.id.btn_start)
            val btnResetTime: Button = dialog.findViewById(R.id.btn_reset_time)
            val btnSetTime: Button = dialog.findViewById(R.id.btn_set_time)

            // Shows the current delay, so a new timing continues from it unless Reset is pressed.
            timeView.text = delayMillis.toString()

            // Raises the delay by 100 ms every 100 ms until paused or the dialog closes
            fun startTimeLoop() {
                // Each press of Start replaces the running loop, so the handle always holds the one
                // loop that Pause and closing the dialog cancel.
                dialogCoroutine?.cancel()
                // On lifecycleScope, so the loop also ends with the fragment's lifecycle, not only
                // through Pause or dismiss.
                dialogCoroutine = lifecycleScope.launch(Dispatchers.Main) {
                    while (true) {
                        // Adds before waiting, so Start shows +100 at once; running for about 1.5
                        // s before Pause leaves 1600 when starting from 0.
                        delayMillis += 100
                        timeView.text = delayMillis.toString()
                        delay(100)
                    }
                }
            }

            btnStart.setOnClickListener { startTimeLoop() }
            // Pause keeps the value reached; Set or any dismiss then accepts it.
            btnPause.setOnClickListener { dialogCoroutine?.cancel() }
            btnResetTime.setOnClickListener {
                delayMillis = 0
                timeView.text = delayMillis.toString()
            }
            btnSetTime.setOnClickListener { allDialog?.dismiss() }

            if (AppConfig.ratingPrompted) return@also
            if (AppConfig.soundEnabled && AppConfig.startCount > AppConfig.appVersion) {
                mainActivity!!.loadNativeAdIntoDialog(dialog, R.id.am_native_dialog_set_delay)
            } else if (AppConfig.firstLaunch) {
                if (mainActivity!!.nativeBannerAd != null && mainActivity!!.nativeBannerAd!!.isAdLoaded && !mainActivity!!.nativeBannerAd!!.isAdInvalidated) {
                    mainActivity!!.populateBannerAd(dialog, mainActivity!!.nativeBannerAd!!, R.id.fan_native_dialog_set_delay)
                }
            }
        }
        allDialog?.setOnDismissListener {
            // Any delay above 0 gives ReadyToAutoCount and the play icon, never
            // CountingAutomatically, because autoCounter was removed when the dialog opened.
            autoCountButtonState = if (delayMillis == 0) AutoCountState.DelayNotSet else AutoCountState.ReadyToAutoCount
            binding.ivSetDelay.setImageResource(if (autoCountButtonState == AutoCountState.DelayNotSet) R.drawable.ic_timer else R.drawable.ic_play_arrow)
            dialogCoroutine?.cancel()
            allDialog?.setOnDismissListener(null)
        }
        allDialog?.show()
    }

    /**
     * Plays the alarm before showing; called on decrement at 0 and after every reset.
     */
    private fun zeroDecrementAlarm() {
        if (mainViewModel.isAlarmPrepared) mainViewModel.getAlarmPlayer().start()
        allDialog = Dialog(mainActivity!!).also { dialog ->
            dialog.setContentView(R.layout.dialog_show_zero_count)
            val btnDialogZeroOk: Button = dialog.findViewById(R.id.btn_dialog_zero_ok)
            // Same stop and re-prepare as the alarm dialog, so the player can start again later.
            btnDialogZeroOk.setOnClickListener {
                if (mainViewModel.isAlarmPrepared && mainViewModel.getAlarmPlayer().isPlaying) {
                    mainViewModel.getAlarmPlayer().stop()
                    try { mainViewModel.getAlarmPlayer().prepareAsync() } catch (e: Exception) { FirebaseCrashlytics.getInstance().recordException(e) }
                }
                allDialog?.dismiss()
            }

            if (AppConfig.ratingPrompted) return@also
            if (AppConfig.soundEnabled && AppConfig.startCount > AppConfig.appVersion) {
                mainActivity!!.loadNativeAdIntoDialog(dialog, R.id.native_small_dzc)
            } else if (AppConfig.firstLaunch) {
                if (mainActivity!!.nativeBannerAd != null && mainActivity!!.nativeBannerAd!!.isAdLoaded && !mainActivity!!.nativeBannerAd!!.isAdInvalidated) {
                    mainActivity!!.populateBannerAd(dialog, mainActivity!!.nativeBannerAd!!, R.id.fan_native_show_zero_count)
                }
            }
        }
        allDialog?.show()
    }

    /**
     * Not cancelable, built with apply, so the ad choice below is an if block rather than an early
     * return.
     */
    private fun showUpdateDialog() {
        allDialog = Dialog(mainActivity!!).apply {
            setCancelable(false)
            setContentView(R.layout.dialog_update)
        }

        // Prefilled with the loaded title, which may still be null if the item has not loaded.
        val edUpdateTitle = allDialog!!.findViewById<EditText>(R.id.ed_update_title).apply {
            setText(titleVal)
        }

        allDialog!!.findViewById<View>(R.id.btn_update).setOnClickListener {
            val date = Date()
            val formatter = SimpleDateFormat(dateFormat, Locale.getDefault())
            // The count is the first HistoryItem argument, the same as countValue in the insert
            // path.
            val countValue = counter.toString()
            val dateStr = formatter.format(date)
            val timeStr = getCurrentTime()
            titleVal = edUpdateTitle.text.toString()
            if (titleVal!!.isEmpty()) {
                edUpdateTitle.error = mainActivity!!.getString(R.string.blank_selbefen_name)
            } else {
                // The id from the arguments goes into the item, so the update targets the history
                // item this screen opened with; date and time are replaced by now.
                HistoryItem(
                    countValue,
                    dateStr,
                    timeStr,
                    idValue.toLong(),
                    titleVal!!
                ).also { homeViewModel.updateHistoryItemInRepository(it) }
                Toast.makeText(
                    mainActivity!!,
                    mainActivity!!.resources.getString(R.string.saved),
                    Toast.LENGTH_SHORT
                ).show()
                allDialog?.dismiss()
            }
        }

        allDialog!!.findViewById<View>(R.id.btn_update_cancel).setOnClickListener {
            allDialog?.dismiss()
        }

        // Same ad slot choice as the other dialogs, on this dialog's own slot ids.
        if (!AppConfig.ratingPrompted) {
            if (AppConfig.soundEnabled && AppConfig.startCount > AppConfig.appVersion) {
                mainActivity!!.loadNativeAdIntoDialog(allDialog!!, R.id.native_small_d_u_v)
            } else if (AppConfig.firstLaunch) {
                if (mainActivity!!.nativeBannerAd != null && mainActivity!!.nativeBannerAd!!.isAdLoaded && !mainActivity!!.nativeBannerAd!!.isAdInvalidated) {
                    mainActivity!!.populateBannerAd(allDialog!!, mainActivity!!.nativeBannerAd!!, R.id.fan_native_dialog_update_count)
                }
            }
        }

        allDialog?.show()
    }

    /**
     * Opens every time the keep-awake switch is turned on.
     */
    private fun showAwakeIntroDialog() {
        allDialog = Dialog(mainActivity!!).also { dialog ->
            dialog.setCancelable(true)
            dialog.setContentView(R.layout.dialog_awake_intro)
            val okTouch: Button = dialog.findViewById(R.id.ok_touch)
            okTouch.setOnClickListener { allDialog?.dismiss() }
            if (AppConfig.ratingPrompted) return@also
            if (AppConfig.soundEnabled && AppConfig.startCount > AppConfig.appVersion) {
                mainActivity!!.loadNativeAdIntoDialog(dialog, R.id.native_small_d_a_i)
            } else if (AppConfig.firstLaunch) {
                if (mainActivity!!.nativeBannerAd != null && mainActivity!!.nativeBannerAd!!.isAdLoaded && !mainActivity!!.nativeBannerAd!!.isAdInvalidated) {
                    mainActivity!!.populateBannerAd(dialog, mainActivity!!.nativeBannerAd!!, R.id.fan_native_dialog_awake_intro)
                }
            }
        }
        allDialog?.show()
    }

    /**
     * Sizes the first occurrence of path in pixels; path must occur in the text, since a missing
     * one gives start -1 and setSpan rejects it.
     */
    private fun setFontSizeForPath(spannable: Spannable, path: String, size: Int) {
        // For "Interval 500 ms" and path "500" the span covers the three digits; if the label
        // already held those digits, the first copy is sized instead.
        val start = spannable.toString().indexOf(path)
        val end = start + path.length
        spannable.setSpan(AbsoluteSizeSpan(size), start, end, 0)
    }

    /**
     * Gives the factory behind homeViewModel no extras, so no application or saved-state entries
     * reach it.
     */
    override fun getDefaultViewModelCreationExtras(): CreationExtras = CreationExtras.Empty

    /**
     * Accuracy changes are ignored; only readings in onSensorChanged count.
     */
    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

    /**
     * Binds views by hand instead of calling the binding's inflate, and throws if any expected
     * view is absent, so binding is non-null whenever this returns.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Null when the fragment has no activity; a host of another type throws
        // ClassCastException.
        mainActivity = activity as MainActivity?

        val view = layoutInflater.inflate(R.layout.fragment_home, null, false)
        // Inflated with no parent, so this root's layout attributes have no parent to apply to.
        val clMain = view as ConstraintLayout
        // Always holds the id being looked up, so the exception names the first missing view.
        var missingId = R.id.cl_tasbeeh_progress
        // Bind every child view; stop at the first one that is missing
        run bind@{
            val clTasbeehProgress = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_tasbeeh_progress) ?: return@bind
            missingId = R.id.constraintLayout
            val constraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.constraintLayout) ?: return@bind
            missingId = R.id.iv_decrement_count_home
            val ivDecrementCountHome = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_decrement_count_home) ?: return@bind
            missingId = R.id.iv_increment_count_home
            val ivIncrementCount = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_increment_count_home) ?: return@bind
            missingId = R.id.iv_remove_ads
            val ivRemoveAds = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.iv_remove_ads) ?: return@bind
            missingId = R.id.iv_reset
            val ivReset = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_reset) ?: return@bind
            missingId = R.id.iv_save
            val ivSave = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_save) ?: return@bind
            missingId = R.id.iv_set_count_fh
            val ivSetCount = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_set_count_fh) ?: return@bind
            missingId = R.id.iv_set_delay
            val ivSetDelay = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_set_delay) ?: return@bind
            missingId = R.id.linearLayout1
            val linearLayout1 = ViewBindings.findChildViewById<LinearLayout>(view, R.id.linearLayout1) ?: return@bind
            missingId = R.id.linearLayout2
            val linearLayout2 = ViewBindings.findChildViewById<LinearLayout>(view, R.id.linearLayout2) ?: return@bind
            missingId = R.id.pb_zikr_count_home
            val pbZikrProgress = ViewBindings.findChildViewById<ContentLoadingProgressBar>(view, R.id.pb_zikr_count_home) ?: return@bind
            missingId = R.id.sv_btns_top
            val svButtonsTop = ViewBindings.findChildViewById<HorizontalScrollView>(view, R.id.sv_btns_top) ?: return@bind
            missingId = R.id.sw_keep_awake
            val swKeepAwake = ViewBindings.findChildViewById<SwitchCompat>(view, R.id.sw_keep_awake) ?: return@bind
            missingId = R.id.tv_alarm_value
            val tvAlarmValue = ViewBindings.findChildViewById<TextView>(view, R.id.tv_alarm_value) ?: return@bind
            missingId = R.id.tv_btn_des_set_alarm
            val tvBtnDesSetAlarm = ViewBindings.findChildViewById<TextView>(view, R.id.tv_btn_des_set_alarm) ?: return@bind
            missingId = R.id.tv_remove_ads
            val tvRemoveAds = ViewBindings.findChildViewById<TextView>(view, R.id.tv_remove_ads) ?: return@bind
            missingId = R.id.tv_tasbih_name
            val tvTasbihName = ViewBindings.findChildViewById<TextView>(view, R.id.tv_tasbih_name) ?: return@bind
            missingId = R.id.tv_text_zikr
            val tvTextCount = ViewBindings.findChildViewById<TextView>(view, R.id.tv_text_zikr) ?: return@bind

            // clMain fills both of the first two parameters; the rest follow the lookup order
            // above.
            _binding = FragmentHomeBinding(
                clMain,
                clMain,
                clTasbeehProgress,
                constraintLayout,
                ivDecrementCountHome,
                ivIncrementCount,
                ivRemoveAds,
                ivReset,
                ivSave,
                ivSetCount,
                ivSetDelay,
                linearLayout1,
                linearLayout2,
                pbZikrProgress,
                svButtonsTop,
                swKeepAwake,
                tvAlarmValue,
                tvBtnDesSetAlarm,
                tvRemoveAds,
                tvTasbihName,
                tvTextCount
            )
            // Returns from onCreateView itself, since run is inline and the throw below is
            // skipped.
            return binding.root
        }
        // Reached only when a lookup above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Order matters: settings load first, bundle is assigned before loadCounterNAlarmLimit, and
     * the handler is created before the timer listeners are attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Vibration and tick default to on; the sensor, touch, alarm, speech and reverse settings
        // default to off.
        vibratorState = mainActivity!!.getPrefs().getBoolean(AppConfig.getSwitch(), true)
        toneState = mainActivity!!.getPrefs().getBoolean(AppConfig.getSound(), true)
        senseState = mainActivity!!.getPrefs().getBoolean(AppConfig.getSensor(), false)
        touchState = mainActivity!!.getPrefs().getBoolean(AppConfig.getTouch(), false)
        alarmState = mainActivity!!.getPrefs().getBoolean(AppConfig.getAlarm(), false)
        speechState = mainActivity!!.getPrefs().getBoolean(AppConfig.getSpeech(), false)
        reverseCountState = mainActivity!!.getPrefs().getBoolean(AppConfig.getReverseCount(), false)

        val isFirstLaunch = mainActivity!!.getPrefs().getBoolean(keyAwakeIntro, true)

        if (alarmState) {
            binding.tvAlarmValue.visibility = View.VISIBLE
            // Uses the field's current value; loadCounterNAlarmLimit later replaces it with the
            // stored limit and resets max.
            binding.pbZikrCountHome.max = alarmValue
            binding.tvBtnDesSetAlarm.visibility = View.VISIBLE
        } else {
            binding.tvAlarmValue.visibility = View.GONE
            binding.tvBtnDesSetAlarm.visibility = View.GONE
        }

        // Runs on each view creation, so turning the setting off takes effect the next time this
        // screen is built.
        if (senseState) {
            runProxSensorServiceIfNotRunning()
        } else {
            stopProxSensorServiceIfRunning()
        }

        // Only a listener is added; with the setting off, whole-screen taps do nothing.
        if (touchState) {
            binding.touchLayout.setOnClickListener { incrementCountNew() }
        }

        // Reads the shared flag as it stands without re-reading preferences, unlike
        // updateRemoveAdsButton.
        if (AppConfig.ratingPrompted) {
            binding.ivRemoveAds.visibility = View.GONE
            binding.tvRemoveAds.visibility = View.GONE
        } else {
            binding.ivRemoveAds.visibility = View.VISIBLE
            binding.tvRemoveAds.visibility = View.VISIBLE
        }

        // Queries the subscription product only when the billing client is ready and subscriptions
        // are supported; the result goes to the activity's onSkuDetailsResponse.
        binding.ivRemoveAds.setOnClickListener {
            val activity = mainActivity!!
            if (activity.billingClient!!.isReady) {
                val skuList = ArrayList<String>()
                skuList.add("remove_ads_subscription")
                val params = SkuDetailsParams.newBuilder()
                    .setSkusList(skuList)
                    .setType(BillingClient.SkuType.SUBS)
                    .build()
                // When subscriptions are unsupported, the click does nothing and shows no message.
                if (activity.billingClient!!.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).responseCode == BillingClient.BillingResponseCode.OK) {
                    activity.billingClient!!.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
                        activity.onSkuDetailsResponse(billingResult, skuDetailsList)
                    }
                }
            } else {
                Toast.makeText(mainActivity, "Billing Client Not Ready", Toast.LENGTH_SHORT).show()
            }
        }

        binding.ivSetCountFh.setOnClickListener { showSetCountDialog() }

        binding.ivIncrementCountHome.setOnClickListener { incrementCountNew() }

        binding.ivDecrementCountHome.setOnClickListener { decrementCountNew() }

        // Gives the increment button the initial focus on this screen.
        binding.ivIncrementCountHome.requestFocus()
        // Opens the activity's shared dialog with the set-alarm layout; the first handler only
        // dismisses, the second reads the new limit.
        binding.tvAlarmValue.setOnClickListener {
            mainActivity!!.showExitDialog(
                R.layout.dialog_set_alarm,
                R.id.btn_cancel_set_alarm,
                R.id.btn_set_set_alarm,
                R.id.am_native_dialog_set_alarm,
                R.id.fan_native_dialog_set_alarm,
                { _ -> mainActivity!!.dialog!!.dismiss() },
                { _ ->
                    val alarmText = mainActivity!!.dialog!!.findViewById<EditText>(R.id.edt_set_alarm)
                        .text.toString().trim { it <= ' ' }
                    // Empty and "0" are ignored, so the alarm limit stays at 1 or more. The field
                    // takes up to nine digits and nothing else, so toInt always succeeds.
                    if (!alarmText.equals("", ignoreCase = true) && !alarmText.equals("0", ignoreCase = true)) {
                        // Leading zeros survive in the label: typing "007" stores 7 but shows
                        // "007".
                        val newAlarmValue = alarmText.toInt()
                        // An unchanged value skips both the bar update and the preference write.
                        if (alarmValue != newAlarmValue) {
                            alarmValue = newAlarmValue
                            binding.pbZikrCountHome.max = alarmValue
                            binding.tvAlarmValue.text = alarmText
                            mainActivity!!.getPrefs().putInt(keyAlarmLimitNew, alarmValue)
                        }
                    }
                    mainActivity!!.dialog!!.dismiss()
                }
            )
            // Must run after showExitDialog, which creates the dialog.
            mainActivity!!.dialog!!.findViewById<EditText>(R.id.edt_set_alarm).setText(alarmValue.toString())
        }

        // The flag is written right after showing, not on dismiss, so the intro shows once even if
        // the app closes with it open.
        if (isFirstLaunch) {
            mainActivity!!.showExitDialog(
                R.layout.dialog_app_intro,
                R.id.btn_no_dia_app_int,
                R.id.btn_yes_dia_app_int,
                R.id.native_small_dia_app_int,
                R.id.fan_native_small_dia_app_int,
                { _ -> mainActivity!!.dialog!!.dismiss() },
                { _ ->
                    mainActivity!!.openIntentSafely(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://www.youtube.com/watch?v=sample-video&list=sample-playlist&index=1")
                        )
                    )
                    mainActivity!!.dialog!!.dismiss()
                }
            )
            mainActivity!!.getPrefs().putBoolean(keyAwakeIntro, false)
        }

        // FLAG_KEEP_SCREEN_ON on the activity window keeps the display on while that window is
        // visible; the label switches with the state.
        binding.swKeepAwake.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.swKeepAwake.setText(R.string.awake)
                mainActivity!!.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                showAwakeIntroDialog()
            } else {
                binding.swKeepAwake.setText(R.string.timeout)
                mainActivity!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }

        // resetCount leaves counter at 0, so the zero dialog and its alarm follow every reset.
        binding.ivReset.setOnClickListener {
            resetCount()
            if (counter == 0) {
                zeroDecrementAlarm()
            }
        }

        // A count of 0 is refused with a message; otherwise arguments choose update over a new
        // item.
        binding.ivSave.setOnClickListener {
            if (counter == 0) {
                Toast.makeText(
                    mainActivity!!,
                    mainActivity!!.resources.getString(R.string.count_first),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                try {
                    if (bundle != null) {
                        showUpdateDialog()
                    } else {
                        showSaveCountDialog()
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }

        // The coroutine loads the item by idValue; a missing item hides the name and leaves
        // titleVal null, so onStop writes nothing.
        bundle = arguments
        if (bundle != null) {
            lifecycleScope.launch {
                idValue = bundle!!.getInt(AppConfig.idKey)
                val loadHistoryItem = homeViewModel.loadHistoryItem(idValue)
                if (loadHistoryItem != null) {
                    titleVal = loadHistoryItem.title
                    binding.tvTasbihName.text = titleVal
                    binding.tvTasbihName.visibility = View.VISIBLE
                } else {
                    binding.tvTasbihName.visibility = View.GONE
                }
                if (loadHistoryItem != null) {
                    try {
                        // A count of "12" sets 12; text that does not parse leaves counter
                        // unchanged and still shown.
                        counter = loadHistoryItem.countValue.toInt()
                    } catch (e: NumberFormatException) {
                    }
                    binding.tvTextZikr.text = counter.toString()
                }
            }
        }

        // Runs after bundle is set, so the count stored in preferences is skipped for history
        // items.
        loadCounterNAlarmLimit()

        // The main looper lets autoCounter update views directly.
        handler = android.os.Handler(Looper.getMainLooper())

        // No delay opens the dialog; ready starts counting, the first step coming after one full
        // delay; counting stops it.
        binding.ivSetDelay.setOnClickListener {
            if (autoCountButtonState == AutoCountState.DelayNotSet || delayMillis < 1) { showSetDelayDialog() } else {
                if (autoCountButtonState == AutoCountState.ReadyToAutoCount) {
                    handler!!.postDelayed(autoCounter, delayMillis.toLong())
                    autoCountButtonState = AutoCountState.CountingAutomatically
                    binding.ivSetDelay.setImageResource(R.drawable.ic_stop)
                    val message = "${getString(R.string.time_interval)} $delayMillis ${getString(R.string.millis_click)}"
                    val spannableString = SpannableStringBuilder(message)
                    // The interval's digits are drawn at 60 px inside the toast, e.g. "500" for a
                    // 500 ms delay.
                    setFontSizeForPath(spannableString, delayMillis.toString(), 60)
                    Toast.makeText(mainActivity, spannableString, Toast.LENGTH_LONG).show()
                } else {
                    handler!!.removeCallbacks(autoCounter)
                    autoCountButtonState = AutoCountState.ReadyToAutoCount
                    binding.ivSetDelay.setImageResource(R.drawable.ic_play_arrow)
                }
            }
        }

        // A new fragment instance starts at DelayNotSet and shows the timer; the other icons apply
        // when the view is rebuilt on an instance that keeps its fields.
        binding.ivSetDelay.setImageResource(
            if (autoCountButtonState != AutoCountState.DelayNotSet && delayMillis >= 1) {
                if (autoCountButtonState == AutoCountState.ReadyToAutoCount) R.drawable.ic_play_arrow else R.drawable.ic_stop
            } else {
                R.drawable.ic_timer
            }
        )

        // Long press opens the dialog even while counting, since the dialog removes autoCounter
        // first.
        binding.ivSetDelay.setOnLongClickListener {
            showSetDelayDialog()
            true
        }
    }

    override fun onStop() {
        super.onStop()
        // Saves the history item on every stop when it was opened from history, once the item has
        // loaded; titleVal stays null until then, and when no item has that id.
        if (bundle != null && titleVal != null) {
            val date = Date()
            val formatter = SimpleDateFormat(dateFormat, Locale.getDefault())
            val countValue = counter.toString()
            val dateStr = formatter.format(date)
            val timeStr = getCurrentTime()
            HistoryItem(
                countValue,
                dateStr,
                timeStr,
                idValue.toLong(),
                titleVal!!
            ).also { homeViewModel.updateHistoryItemInRepository(it) }
            // Shows the saved toast on every stop that wrote the item.
            Toast.makeText(
                mainActivity,
                mainActivity!!.resources.getString(R.string.saved),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Saves the count, then stops auto counting and returns to ready, so counting does not resume
     * by itself on return.
     */
    override fun onPause() {
        super.onPause()
        saveCountToSharedPrefs()
        // Also true in ReadyToAutoCount, where removing a callback that is not posted changes
        // nothing.
        if (autoCountButtonState != AutoCountState.DelayNotSet) {
            handler!!.removeCallbacks(autoCounter)
            autoCountButtonState = AutoCountState.ReadyToAutoCount
            binding.ivSetDelay.setImageResource(R.drawable.ic_play_arrow)
        }
    }

    /**
     * onStop has already run, so its save still saw bundle before it is cleared here.
     */
    override fun onDestroyView() {
        bundle = null
        // Unbinds and stops the service whenever the view goes, whatever the sensor setting.
        stopProxSensorServiceIfRunning()
        super.onDestroyView()
    }

    /**
     * Dismisses both dialogs so none is left attached to a window after the fragment ends.
     */
    override fun onDestroy() {
        alarmDialog?.dismiss()
        allDialog?.dismiss()
        super.onDestroy()
        // Cleared after super, so views stay reachable through the whole teardown.
        _binding = null
    }

    /**
     * Checks senseState again, since the service reaches this only through its delegate.
     */
    override fun onSensorChanged(sensorEvent: SensorEvent) {
        if (sensorEvent.sensor.type == Sensor.TYPE_PROXIMITY) {
            if (senseState) {
                // Any reading below maximumRange counts as near and increments; with range 5, a
                // reading of 0 counts and 5 does not, so each near reading adds one.
                if (sensorEvent.values[0] < sensorEvent.sensor.maximumRange) {
                    incrementCountNew()
                }
            }
        }
    }
}
