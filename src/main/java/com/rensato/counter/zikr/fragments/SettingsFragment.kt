/*
 * Shows the settings screen: it loads stored flags into switches, writes each change back to the
 * host activity's preferences, and opens dialogs, external screens and the theme picker. onCreate
 * must run first, because every other method reaches preferences, ads and helpers through the
 * cached MainActivity. onViewCreated reads all stored values before it attaches any listener, so
 * only changes the user makes are written back. All single-button dialogs and the theme dialog
 * share the one dialog field, so a newer dialog replaces the reference to an older one.
 */
package com.rensato.counter.zikr.fragments

import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.rensato.counter.zikr.AlarmNotificationReceiver
import com.rensato.counter.zikr.R
import com.rensato.counter.zikr.activities.MainActivity
import com.rensato.counter.zikr.activities.SplashActivity
import com.rensato.counter.zikr.viewmodels.MainViewModel
import app.ads.holder.AppConfig
import databinding.DialogChangeThemeBinding
import databinding.FragmentSettingsBinding

@Keep
class SettingsFragment : Fragment() {

    /**
     * Set in onCreate, which the fragment lifecycle runs before onCreateView and onViewCreated, so
     * every later use sees it initialised.
     */
    private lateinit var mainActivity: MainActivity
    /**
     * Scoped to the activity, so the language index passed to setSpeech reaches any other screen
     * that uses the same MainViewModel.
     */
    private val mainviewmodel: MainViewModel by activityViewModels()

    private var _binding: FragmentSettingsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the `!!` throws if a delayed callback
     * touches the views after _binding is cleared.
     */
    private val binding get() = _binding!!

    /**
     * Holds only the most recently shown dialog, and the dismiss helpers in the companion object
     * reach it through this public field.
     */
    @JvmField var dialog: Dialog? = null

    /**
     * The spinner's position in this array is the value stored and sent to setSpeech, so
     * reordering or inserting entries changes what every saved index means.
     */
    private val mLanguages =
        arrayOf(
            "English",
            "French",
            "German",
            "Italian",
            "Indonesian",
            "Japanese",
            "Korean",
            "Chinese",
            "Urdu",
            "Arabic",
            "Hindi",
            "Bengali",
            "Kannada",
            "Malayalam",
            "Telgu",
            "Turkish",
            "Russian",
            "Afrikaans",
            "Dutch",
            "Latin",
            "Gujarati",
            "Uzbek"
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to container; the fragment manager adds the returned root
        // itself.
        _binding = FragmentSettingsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // SWITCH
        val swchMain = binding.vibrator
        val alarmSwitch = binding.alarmSet
        val swchSound = binding.tone

        val touchScreen = binding.screenTouch
        val proxSensor = binding.proSensor

        // LOW COUNT AND SPEECH
        val lockSwitch = binding.lockDescending
        val speechSwitch = binding.swchSpeech
        val spinner = binding.spinner

        // HEADSET
        val headsetSwitch = binding.swchHeadset

        val fabRequest = binding.fabRequest

        //notiSwitch
        val notiSwitch = binding.swchNotification

        //App Social Profile LINEAR LAYOUT
        val llappTutorial = binding.llAppTutorial
        val llappreciateDev = binding.llAppreciateDev
        val llMoreApps = binding.llMoreApps
        val llShareApp = binding.llShareApp
        val llPrivacyPolicy = binding.llPrivacyPolicy
        val llDeleteMyData = binding.clDelMyData
        val llTtsSettings = binding.clDeviceTtsSettings
        val llTtsDownlaodVoiceData = binding.clDownloadVoiceData
        val llChangeTheme = binding.clChangeTheme
        val llEventNotifications = binding.swchEventsNotification

        // Request by email
        fabRequest.setOnClickListener {
            composeEmail(arrayOf("support@studio.example"), resources.getString(R.string.app_name))
        }

        // Switch on or off
        swchMain.isChecked = mainActivity.getPrefs().getBoolean(AppConfig.getSwitch(), true)
        swchSound.isChecked = mainActivity.getPrefs().getBoolean(AppConfig.sound, true)

        proxSensor.isChecked = mainActivity.getPrefs().getBoolean(AppConfig.sensor, false)
        touchScreen.isChecked = mainActivity.getPrefs().getBoolean(AppConfig.touch, false)

        alarmSwitch.isChecked = mainActivity.getPrefs().getBoolean(AppConfig.alarm, false)

        speechSwitch.isChecked = mainActivity.getPrefs().getBoolean(AppConfig.speech, false)
        notiSwitch.isChecked = mainActivity.getPrefs().getBoolean(AppConfig.notification, true)
        lockSwitch.isChecked = mainActivity.getPrefs().getBoolean(AppConfig.reverseCount, false)
        headsetSwitch.isChecked = mainActivity.getPrefs().getBoolean(mainActivity.headsetKey, false)
        llEventNotifications.isChecked = mainActivity.getPrefs().getBoolean(
            AppConfig.eventNotifications,
            true
        )

        // Sets the language row's first visibility from the stored speech flag; the speech
        // listener keeps it in step afterwards.
        if (speechSwitch.isChecked) {
            binding.spinnerLayout.visibility = View.VISIBLE
        } else {
            binding.spinnerLayout.visibility = View.GONE
        }

        val adapter = ArrayAdapter(mainActivity, android.R.layout.simple_spinner_item, mLanguages)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {
                // Stores the position under a key made from AppConfig.zeroInt, the same key the
                // restore step below reads.
                mainActivity.getPrefs().putInt(AppConfig.zeroInt.toString(), position)
                // Passes the raw array index on, for example 9 for the tenth entry, with no
                // conversion to a language name.
                mainviewmodel.setSpeech(position)
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }
        }

        // Check if speech spinner was already opened so dont reset
        try {
            val savedLanguage = mainActivity.getPrefs().getInt(AppConfig.zeroInt.toString())
            // The spinner already shows position 0, so only a non-zero saved index needs
            // setSelection. Because the selection changes before the listener's first callback,
            // that callback reports the saved index instead of writing 0 over it.
            if (savedLanguage != 0) {
                spinner.setSelection(savedLanguage)
            }
        } catch (e: Exception) {
            // A failed read is reported and the spinner stays on the first entry.
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // enable or disable
        swchMain.setOnCheckedChangeListener { b, isChecked ->
            mainActivity.getPrefs().putBoolean(AppConfig.getSwitch(), isChecked)
        }

        swchSound.setOnCheckedChangeListener { b, isChecked ->
            mainActivity.getPrefs().putBoolean(AppConfig.sound, isChecked)
        }

        // enable or disable
        proxSensor.setOnCheckedChangeListener { b, isChecked ->
            mainActivity.getPrefs().putBoolean(AppConfig.sensor, isChecked)
            // Every toggle is saved first; the intro dialog opens only when the switch is turned
            // on.
            if (isChecked) {
                showSingleButtonCustomDialog(
                    R.layout.dialog_proximity_intro,
                    R.id.ok_prox,
                    R.id.native_small_d_p_i,
                    R.id.fan_native_dialog_prox_intro,
                    View.OnClickListener { dialog?.dismiss() }
                )
            }
        }

        // enable or disable
        touchScreen.setOnCheckedChangeListener { b, isChecked ->
            mainActivity.getPrefs().putBoolean(AppConfig.touch, isChecked)
            if (isChecked) {
                showSingleButtonCustomDialog(
                    R.layout.dialog_touch_screen_intro,
                    R.id.ok_touch,
                    R.id.native_small_d_t_s_i,
                    R.id.fan_native_dialog_touch_screen_intro,
                    View.OnClickListener { dialog?.dismiss() }
                )
            }
        }

        // enable or disable
        alarmSwitch.setOnCheckedChangeListener { b, isChecked ->
            mainActivity.getPrefs().putBoolean(AppConfig.alarm, isChecked)
            if (isChecked) {
                showSingleButtonCustomDialog(
                    R.layout.dialog_set_alarm_intro,
                    R.id.ok_alarm,
                    R.id.native_small_d_s_a_i,
                    R.id.fan_native_dialog_set_alarm_intro,
                    View.OnClickListener { dialog?.dismiss() }
                )
            }
        }

        speechSwitch.setOnCheckedChangeListener { b, isChecked ->
            mainActivity.getPrefs().putBoolean(AppConfig.speech, isChecked)
            // Turning speech on shows the language row and a hint toast; turning it off hides the
            // row but keeps the saved language index.
            if (isChecked) {
                binding.spinnerLayout.visibility = View.VISIBLE
                Toast.makeText(
                    mainActivity, "Please connect Wifi for better experience :)",
                    Toast.LENGTH_LONG
                ).show()
            } else {
                binding.spinnerLayout.visibility = View.GONE
            }
        }

        // Enable Notification Switch
        notiSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            mainActivity.getPrefs().putBoolean(AppConfig.notification, isChecked)
            if (isChecked) {
                // On enable, the scheduling helper on SplashActivity sets the reminder up again;
                // on disable, cancelAlarms removes it and clears the scheduled flag.
                SplashActivity.scheduleReminder(mainActivity.applicationContext)
            } else {
                cancelAlarms(mainActivity.applicationContext)
            }
        }

        llEventNotifications.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // The preference is written before the topic request finishes, so it stays true
                // even if the subscription fails.
                mainActivity.getPrefs().putBoolean(AppConfig.eventNotifications, true)
                FirebaseMessaging.getInstance().subscribeToTopic(AppConfig.fcmTopicEvents)
                    .addOnCompleteListener() {
                        // The completion listener can fire after the user has left the screen;
                        // isVisible is false once the fragment is hidden or detached, which stops
                        // a toast and a resources call on a fragment that is gone.
                        if (isVisible) {
                            var msg = resources.getString(R.string.msg_subscribed)

                            if (!it.isSuccessful) {
                                // On failure the toast joins two string resources into one
                                // message.
                                msg = resources.getString(R.string.msg_subscribe_failed) +
                                    resources.getString(R.string.you_may_not)
                            }
                            Toast.makeText(mainActivity, msg, Toast.LENGTH_SHORT).show()
                        }
                    }

            } else {
                // Turning the switch off shows an explanatory dialog and, at the same time, saves
                // false and starts the unsubscribe request.
                showSingleButtonCustomDialog(
                    R.layout.dialog_event_notifications_off,
                    R.id.ok_event_noti_off,
                    R.id.native_small_dialog_event_noti_off,
                    R.id.fan_native_dialog_event_noti_off,
                    View.OnClickListener { dialog?.dismiss() }
                )
                mainActivity.getPrefs().putBoolean(AppConfig.eventNotifications, false)
                FirebaseMessaging.getInstance().unsubscribeFromTopic(AppConfig.fcmTopicEvents)
                    .addOnCompleteListener() {
                        if (isVisible) {
                            var msg = resources.getString(R.string.you_may_not)

                            if (!it.isSuccessful) {
                                msg = resources.getString(R.string.msg_subscribe_failed)
                            }
                            Toast.makeText(mainActivity, msg, Toast.LENGTH_SHORT).show()
                        }
                    }
            }
        }

        // enable or disable
        lockSwitch.setOnCheckedChangeListener { b, isChecked ->
            mainActivity.getPrefs().putBoolean(AppConfig.reverseCount, isChecked)
        }

        // enable or disable
        headsetSwitch.setOnCheckedChangeListener { b, isChecked ->
            mainActivity.getPrefs().putBoolean(mainActivity.headsetKey, isChecked)
            // The headset intro dialog and the plug-in hint appear only when the switch is turned
            // on.
            if (isChecked) {
                showSingleButtonCustomDialog(
                    R.layout.dialog_headset_count,
                    R.id.ok_headset,
                    R.id.native_small_d_hs_c_i,
                    R.id.fan_native_dialog_headset_count,
                    View.OnClickListener { dialog?.dismiss() }
                )
                Toast.makeText(
                    mainActivity, "Please Plugin Earphones :)",
                    Toast.LENGTH_LONG
                ).show()
            }
            // Reads the stored flag back into the activity's field so the running activity uses
            // the new value without re-reading preferences itself.
            mainActivity.headsetEnabled = mainActivity.getPrefs().getBoolean(mainActivity.headsetKey, false)
        }

        // App Social HANDLING ON OF LL

        // Download TTS Data
        llTtsDownlaodVoiceData.setOnClickListener { openTTSLanguageVoiceSelection() }

        // Device TTS Settings
        llTtsSettings.setOnClickListener { openTTSSettings() }

        // Check out my privacy policy.
        llPrivacyPolicy.setOnClickListener {
            val myIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://studio.example/privacy-policy.html")
            )
            // Opening the link goes through the activity's openIntentSafely helper rather than
            // through startActivity.
            mainActivity.openIntentSafely(myIntent)
        }

        // More Apps
        llMoreApps.setOnClickListener {
            try {
                // The store-app scheme is tried first. If no app can handle it, startActivity
                // throws ActivityNotFoundException and the web address is opened instead.
                startActivity(moreAppsIntentForUrl("market://developer"))
            } catch (e: ActivityNotFoundException) {
                mainActivity.openIntentSafely(moreAppsIntentForUrl("https://play.google.com/store/apps/developer"))
            }
        }

        // Tutorial Videos
        llappTutorial.setOnClickListener {
            val myIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://www.youtube.com/watch?v=VIDEO_ID&list=PLAYLIST_ID&index=1")
            )
            mainActivity.openIntentSafely(myIntent)
        }

        // Share App
        llShareApp.setOnClickListener {
            val sharingIntent = Intent()
            sharingIntent.action = Intent.ACTION_SEND
            // trimIndent strips the shared indentation, so the shared text is the message line
            // followed by the store link on its own line, with no leading spaces.
            val shareBodyText = """
                ${mainActivity.resources.getString(R.string.share_app_message)}
                https://play.google.com/store/apps/details?id=com.rensato.counter.zikr
                """.trimIndent()
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText)
            // A plain-text ACTION_SEND lets any app that accepts shared text receive the message.
            sharingIntent.type = "text/plain"
            mainActivity.openIntentSafely(sharingIntent)
        }

        // Appreciate Developer
        llappreciateDev.setOnClickListener {
            try {
                startActivity(rateIntentForUrl("market://details"))
            } catch (e: ActivityNotFoundException) {
                mainActivity.openIntentSafely(rateIntentForUrl("https://play.google.com/store/apps/details"))
            }
        }

        //Delete My Data
        llDeleteMyData.setOnClickListener {
            // Only the analytics data is reset; the app's own preferences and counts are left as
            // they are.
            FirebaseAnalytics.getInstance(mainActivity).resetAnalyticsData()
            Toast.makeText(mainActivity, "Data removed!", Toast.LENGTH_SHORT).show()
        }

        // Change Theme
        llChangeTheme.setOnClickListener { prepareChangeThemeDialog() }

        // Themed Border for Theme Color details
        binding.ivSelectedThemeColor.setBackgroundResource(R.drawable.theme_color_border)
    }

    /**
     * Builds a new cancellable theme dialog on each call and stores it in the shared dialog field,
     * so onDestroy can dismiss it.
     */
    private fun prepareChangeThemeDialog() {
        dialog = Dialog(mainActivity, R.style.Theme_AppCompat_DayNight_Dialog_Alert).apply {
            setCancelable(true)
        }

        val inflater = LayoutInflater.from(mainActivity)
        val themeBinding = DialogChangeThemeBinding.inflate(inflater)
        dialog?.setContentView(themeBinding.root)

        // The stored theme name places the done marker on its swatch; a name outside the five
        // cases matches no branch, and the marker keeps its layout position.
        var currentTheme = mainActivity.getPrefs().preferences.getString("current_theme", "AppTheme")
        when (currentTheme) {
            "AppTheme" ->
                updateConstraintSet(
                    themeBinding.clTheme,
                    themeBinding.viewDone.id,
                    themeBinding.btnWhiteDialogChangeTheme.id
                )
            "BlackTheme" ->
                updateConstraintSet(
                    themeBinding.clTheme,
                    themeBinding.viewDone.id,
                    themeBinding.btnBlackDialogChangeTheme.id
                )
            "DarkPurple" ->
                updateConstraintSet(
                    themeBinding.clTheme,
                    themeBinding.viewDone.id,
                    themeBinding.btnDarkerDialogChangeTheme.id
                )
            "YellowTheme" ->
                updateConstraintSet(
                    themeBinding.clTheme,
                    themeBinding.viewDone.id,
                    themeBinding.btnYellowDialogChangeTheme.id
                )
            "PinkTheme" ->
                updateConstraintSet(
                    themeBinding.clTheme,
                    themeBinding.viewDone.id,
                    themeBinding.btnPinkDialogChangeTheme.id
                )
        }

        // The pending choice starts as the stored theme. Pressing OK without picking a swatch
        // therefore saves that same name again, and the app still restarts.
        var selectedTheme = mainActivity.getPrefs().preferences.getString("current_theme", "AppTheme")

        themeBinding.btnBlackDialogChangeTheme.setOnClickListener {
            updateConstraintSet(
                themeBinding.clTheme,
                themeBinding.viewDone.id,
                themeBinding.btnBlackDialogChangeTheme.id
            )
            // Each swatch only moves the marker and records its name; nothing is saved until OK is
            // pressed.
            selectedTheme = "BlackTheme";
        }
        themeBinding.btnWhiteDialogChangeTheme.setOnClickListener {
            updateConstraintSet(
                themeBinding.clTheme,
                themeBinding.viewDone.id,
                themeBinding.btnWhiteDialogChangeTheme.id
            )
            selectedTheme = "AppTheme";
        }
        themeBinding.btnYellowDialogChangeTheme.setOnClickListener {
            updateConstraintSet(
                themeBinding.clTheme,
                themeBinding.viewDone.id,
                themeBinding.btnYellowDialogChangeTheme.id
            )
            selectedTheme = "YellowTheme";
        }
        themeBinding.btnPinkDialogChangeTheme.setOnClickListener {
            updateConstraintSet(
                themeBinding.clTheme,
                themeBinding.viewDone.id,
                themeBinding.btnPinkDialogChangeTheme.id
            )
            selectedTheme = "PinkTheme";
        }
        themeBinding.btnDarkerDialogChangeTheme.setOnClickListener {
            updateConstraintSet(
                themeBinding.clTheme,
                themeBinding.viewDone.id,
                themeBinding.btnDarkerDialogChangeTheme.id
            )
            selectedTheme = "DarkPurple";
        }
        themeBinding.btnOkDialogChangeTheme.setOnClickListener {
            // getString returns a nullable String, so the let skips setAppTheme when no value is
            // present, and the dialog then just closes.
            selectedTheme?.let { it1 -> setAppTheme(it1) }
            dialog?.dismiss()
        }

        // Safe to force here because the dialog was assigned at the start of this method.
        setBackgroundOfDialog(dialog!!)

        // The same ad choice as in showSingleButtonCustomDialog: with ads removed the dialog
        // shows no ad.
        if (!AppConfig.ratingPrompted && AppConfig.soundEnabled && AppConfig.startCount > AppConfig.appVersion) {
            mainActivity.loadNativeAdIntoDialog(dialog!!, R.id.native_small_dialog_change_theme)
        } else {
            if (!AppConfig.ratingPrompted && AppConfig.firstLaunch) {
                // The banner is used only when it exists, has finished loading and has not been
                // invalidated; otherwise the dialog opens with no ad.
                if (mainActivity.nativeBannerAd != null && mainActivity.nativeBannerAd!!.isAdLoaded && !mainActivity.nativeBannerAd!!.isAdInvalidated) {
                    mainActivity.populateBannerAd(
                        dialog!!,
                        mainActivity.nativeBannerAd!!,
                        R.id.fan_native_show_alarm
                    )
                }
            }
        }
        dialog?.show()
    }

    /**
     * Saves the theme under current_theme only for the five known names. Any other string saves
     * nothing, but restartApp still runs, so every call ends in a restart.
     */
    private fun setAppTheme(theme: String) {
        when (theme) {
            "AppTheme" -> {
                mainActivity.getPrefs().putString("current_theme", theme)
            }
            "BlackTheme" -> {
                mainActivity.getPrefs().putString("current_theme", theme)

            }
            "DarkPurple" -> {
                mainActivity.getPrefs().putString("current_theme", theme)

            }
            "YellowTheme" -> {
                mainActivity.getPrefs().putString("current_theme", theme)

            }
            "PinkTheme" -> {
                mainActivity.getPrefs().putString("current_theme", theme)
            }
        }
        restartApp()
    }

    /**
     * Moves the done marker over one swatch without touching the rest of the layout.
     */
    private fun updateConstraintSet(clTheme: ConstraintLayout, viewId: Int, buttonId: Int) {
        val constraintSet = ConstraintSet()
        // Cloning copies the layout's current constraints, so only the four connections below
        // change; a new ConstraintSet applied unfilled would drop the other views' constraints.
        constraintSet.clone(clTheme)
        // Tying the marker's start and end to the button's start and end centres it horizontally
        // on that button, while the top and bottom ties stretch it over the parent's full height.
        constraintSet.connect(viewId, ConstraintSet.START, buttonId, ConstraintSet.START, 0)
        constraintSet.connect(viewId, ConstraintSet.TOP, clTheme.id, ConstraintSet.TOP, 0)
        constraintSet.connect(viewId, ConstraintSet.BOTTOM, clTheme.id, ConstraintSet.BOTTOM, 0)
        constraintSet.connect(viewId, ConstraintSet.END, buttonId, ConstraintSet.END, 0)
        constraintSet.applyTo(clTheme)
    }

    // Dialog to email
    private fun composeEmail(addresses: Array<String>, subject: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_EMAIL, addresses)
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        // The message/rfc822 type asks for apps that handle email; the chooser lets the user pick
        // one and fills in the recipients and subject from the extras.
        intent.type = "message/rfc822"
        startActivity(Intent.createChooser(intent, "Send Mail Using :"))
    }

    // cance alarms
    private fun cancelAlarms(c: Context) {
        // Uses the application context so the cancel request does not depend on this activity
        // staying alive.
        val alarmMgr = c.applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val closeApp = Intent(c.applicationContext, AlarmNotificationReceiver::class.java)
        val flags: Int
        // FLAG_IMMUTABLE exists from API 23 (M), so older devices get FLAG_UPDATE_CURRENT alone.
        // For example, on API 30 the flags are FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            flags = PendingIntent.FLAG_UPDATE_CURRENT
        }
        // AlarmManager.cancel matches pending intents by request code and intent target, so the
        // 900 and the receiver class must equal those used when the reminder was scheduled, or the
        // cancel has no effect.
        val closeAppPIntent = PendingIntent.getBroadcast(
            c.applicationContext, 900,
            closeApp, flags
        )

        try {
            // A failure is reported to Crashlytics and the method carries on to clear the flag
            // anyway.
            alarmMgr.cancel(closeAppPIntent)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // Clearing this flag records that no reminder is scheduled, even if the cancel call above
        // threw.
        mainActivity.getPrefs().putBoolean(AppConfig.notificationScheduled, false)
    }

    private fun rateIntentForUrl(url: String): Intent {
        // Appends an id query with this app's package name to the given base, so the store and web
        // variants point at the same listing.
        val s = String.format("%s?id=%s", url, mainActivity.packageName)
        val uri = Uri.parse(s)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // NO_HISTORY together with NEW_DOCUMENT and MULTIPLE_TASK opens the listing in its own
        // task and keeps it out of this app's back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        return intent
    }

    private fun moreAppsIntentForUrl(url: String): Intent {
        // Uses a fixed developer name as the id, whichever base scheme is passed in.
        val s = String.format("%s?id=%s", url, "Demo Studio")
        val uri = Uri.parse(s)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        return intent
    }

    private fun openTTSSettings() {
        try {
            val intent = Intent()
            // Calls the system settings screen by its action string; if no activity handles it,
            // startActivity throws and the catch below logs it.
            intent.action = "com.android.settings.TTS_SETTINGS"
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun openTTSLanguageVoiceSelection() {
        try {
            val intent = Intent()
            // Limits the request to one engine package, so if that package is missing
            // startActivity throws and nothing is shown.
            intent.setPackage("com.google.android.tts")
            intent.action = TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    // Restart app
    private fun restartApp() {
        // getLaunchIntentForPackage returns null if the package has no launcher activity; the `!!`
        // below then throws.
        val pm: PackageManager = mainActivity.packageManager
        val mainIntent =
            pm.getLaunchIntentForPackage(mainActivity.packageName)
        // CLEAR_TOP together with NEW_TASK starts the launcher activity again, so the new theme is
        // applied when the activities are recreated.
        mainIntent!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // finish only schedules the activity's teardown, so the fragment is still attached when
        // startActivity runs on the next line.
        mainActivity.finish()
        startActivity(mainIntent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // MainActivity.
        mainActivity = activity as MainActivity
    }

    // Set Background of Dialog
    private fun setBackgroundOfDialog(dialog: Dialog) {
        // A transparent window background lets the dialog layout's own shape and corners show
        // without the default frame.
        if (dialog.window != null) {
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    // Show Dialog
    private fun showSingleButtonCustomDialog(
        resourceLayout: Int,
        okId: Int, npId: Int, nativeId: Int, clickEvent: View.OnClickListener
    ) {
        // Each call creates a new Dialog and overwrites the shared field; a dialog that is still
        // showing is not dismissed here and can no longer be reached through the field.
        dialog = Dialog(mainActivity).apply {
            setContentView(resourceLayout)
        }
        // If okId is not in the layout, findViewById returns null and no listener is set, leaving
        // only back or an outside tap to close the dialog.
        dialog?.findViewById<View>(okId)?.setOnClickListener(clickEvent)

        // npId is the container for loadNativeAdIntoDialog and nativeId is the container for
        // populateBannerAd. For example, with ratingPrompted false, soundEnabled true, startCount
        // 5 and appVersion 3, the first branch loads the ad into npId.
        if (!AppConfig.ratingPrompted) {
            if (AppConfig.soundEnabled && AppConfig.startCount > AppConfig.appVersion) {
                mainActivity.loadNativeAdIntoDialog(dialog!!, npId)
            } else {
                // This branch runs only when the first condition fails, and the banner is placed
                // only when firstLaunch is set and the activity's banner has loaded and is still
                // valid.
                if (AppConfig.firstLaunch) {
                    if (mainActivity.nativeBannerAd != null && mainActivity.nativeBannerAd!!.isAdLoaded && !mainActivity.nativeBannerAd!!.isAdInvalidated) {
                        mainActivity.populateBannerAd(
                            dialog!!,
                            mainActivity.nativeBannerAd!!,
                            nativeId
                        )
                    }
                }
            }
        }

        dialog?.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here stops a showing dialog from outliving its activity, which Android
        // reports as a leaked window; only the dialog held in the field is closed.
        if (dialog != null) dialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view hierarchy is gone while the fragment instance may live on, so dropping the
        // binding stops it from holding destroyed views.
        _binding = null
    }

    companion object {
        // Entry points of the shared click dispatchers (app/garvavan/ui); nothing builds them for
        // this screen, which wires its own listeners. Each closes the open settings dialog.
        @JvmStatic fun dismissDialog(fragment: SettingsFragment, view: View?) { fragment.dialog?.dismiss() }
        @JvmStatic fun dismissTouchScreenDialog(fragment: SettingsFragment, view: View?) { fragment.dialog?.dismiss() }
        @JvmStatic fun dismissProximityDialog(fragment: SettingsFragment, view: View?) { fragment.dialog?.dismiss() }
        @JvmStatic fun dismissHeadsetDialog(fragment: SettingsFragment, view: View?) { fragment.dialog?.dismiss() }
        @JvmStatic fun dismissAlarmDialog(fragment: SettingsFragment, view: View?) { fragment.dialog?.dismiss() }
    }
}
