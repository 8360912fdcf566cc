/*
 * Handles two kinds of broadcast. A boot broadcast schedules the reminder again. An intent with no
 * action posts a quiet reminder notification. Both paths run only while the notification
 * preference is on, and a missing preference counts as on. The notification's tap opens
 * SplashActivity, and its action button opens MainActivity with the settings fragment's class name
 * as an extra.
 */
package com.rensato.counter.zikr

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.PowerManager
import android.util.Log
import androidx.core.app.NotificationCompat
import app.ads.holder.AlarmReceiverBase
import app.ads.holder.AppConfig
import app.ads.holder.Prefs
import com.rensato.counter.zikr.activities.MainActivity
import com.rensato.counter.zikr.activities.SplashActivity
import com.rensato.counter.zikr.fragments.SettingsFragment

class AlarmNotificationReceiver : AlarmReceiverBase() {
    /**
     * Must be set before onReceive reads it. Kotlin throws UninitializedPropertyAccessException if
     * a lateinit property is read while unset.
     */
    lateinit var prefs: Prefs
    val channelId: String by lazy { "Tasbeeh_notify" }
    /**
     * Differs from stopRequestCode (70 vs 670), so the tap and stop PendingIntents are kept as
     * separate entries. Neither one replaces the other.
     */
    val requestCode: Short by lazy { 70 }
    val stopRequestCode: Short by lazy { 670 }
    /**
     * Every alarm posts under this one id, so a new reminder replaces the one still showing
     * instead of stacking.
     */
    val notificationId: Short by lazy { 767 }
    private var context: Context? = null


    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        Log.e(TAG, "onReceive: ")
        this.context = context
        // A non-null action that is not one of the boot actions does nothing. Only an intent with
        // no action posts the reminder.
        if (intent.action != null) {
            // Reaching this branch needs a boot broadcast or one of the listed quick-boot actions.
            // A reboot clears every alarm, so the reminder is scheduled again whenever
            // notifications are on.
            if (intent.action == Intent.ACTION_BOOT_COMPLETED || intent.action == "android.intent.action.QUICKBOOT_POWERON" || intent.action == "com.htc.intent.action.QUICKBOOT_POWERON") {

                if (prefs.getBoolean(AppConfig.notification, true)) {

                    SplashActivity.scheduleReminder(context.applicationContext)

                }
            }
        } else if (prefs.getBoolean(AppConfig.notification, true)) {

            val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            val wl = pm.newWakeLock(
                PowerManager.ACQUIRE_CAUSES_WAKEUP or PowerManager.PARTIAL_WAKE_LOCK,
                "tasbeeh app:" + "tag"
            )
            // The timed acquire releases itself after 1000 ms, so no release call is needed.
            wl.acquire(1000)

            val builder = NotificationCompat.Builder(context.applicationContext, channelId)

            val intent = Intent(context.applicationContext, SplashActivity::class.java)
            val pendingIntent: PendingIntent
            // PendingIntent.FLAG_IMMUTABLE exists only from API 23. Android 12 and later reject a
            // PendingIntent that has no mutability flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                pendingIntent = PendingIntent.getActivity(
                    context,
                    requestCode.toInt(),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                pendingIntent = PendingIntent.getActivity(
                    context,
                    requestCode.toInt(),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }


            // The extra stores SettingsFragment's class name under AppConfig.fragmentToLoad for
            // MainActivity to read.
            val stopIntent = Intent(context.applicationContext, MainActivity::class.java)
            stopIntent.putExtra(
                AppConfig.fragmentToLoad,
                SettingsFragment::class.java.name
            )
            val stopPendingIntent: PendingIntent
            // Uses the same API 23 split as the tap intent above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                stopPendingIntent = PendingIntent.getActivity(
                    context,
                    stopRequestCode.toInt(),
                    stopIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                stopPendingIntent = PendingIntent.getActivity(
                    context,
                    stopRequestCode.toInt(),
                    stopIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }

            val style = NotificationCompat.BigTextStyle()
            style.bigText(context.resources.getString(R.string.dont_forget))
            style.setBigContentTitle(
                context.resources.getString(R.string.tasbeeh_reminder)
            )
            style.setSummaryText(
                context.resources.getString(R.string.start_tasbeeh)
            )

            builder.setContentIntent(pendingIntent)
            builder.setSmallIcon(R.mipmap.ic_launcher_round)
            builder.setContentTitle(context.resources.getString(R.string.tasbeeh_reminder))
            builder.setContentText(context.resources.getString(R.string.dont_forget))
            // Priority affects only releases before API 26. From API 26 the channel's importance
            // decides instead.
            builder.priority = NotificationCompat.PRIORITY_LOW
            builder.setStyle(style)
            builder.setAutoCancel(true)
            // setSilent keeps the reminder from sounding or vibrating, whatever the channel
            // allows.
            builder.setSilent(true)
            builder.addAction(
                R.mipmap.ic_launcher_round,
                context.resources.getString(R.string.stop_notifications),
                stopPendingIntent
            )

            val notifyManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // The channel is created on every alarm. Calling createNotificationChannel again with
            // the same id does not reset an importance the user has changed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannel = NotificationChannel(
                    channelId,
                    "TasbeehNotification",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                notificationChannel.description =
                    context.resources.getString(R.string.tasbeeh_reminder)
                notificationChannel.enableVibration(false)
                notifyManager.createNotificationChannel(notificationChannel)
            }

            // The channel must exist before notify on API 26 and later, or the notification is not
            // shown.
            notifyManager.notify(notificationId.toInt(), builder.build())

        }
    }


    companion object {
        /**
         * The fully qualified class name, used as the log tag.
         */
        val TAG: String = AlarmNotificationReceiver::class.java.name
    }
}
