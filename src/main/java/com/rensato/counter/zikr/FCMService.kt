package com.rensato.counter.zikr

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import app.ads.holder.AppConfig
import app.ads.holder.FcmServiceBase
import app.ads.holder.Prefs
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.rensato.counter.zikr.activities.MainActivity
import com.rensato.counter.zikr.fragments.InternetSelbefenDetailsFragment

class FCMService : FcmServiceBase() {
    private val notificationId: Short = 959
    private val pendingRequestCode: Short = 777
    lateinit var prefs: Prefs


    companion object {
        val DEFAULT_ID = 0
    }

    override fun onMessageReceived(dataMessage: RemoteMessage) {
        // The channel id is based on the package name, so it stays the same for every message and
        // the channel is created only once.
        val channelId = applicationContext.packageName + "FCMService"
        val channelName = getString(R.string.app_name) + resources.getString(R.string.islamic_events_reminder)

        val resultIntent = Intent(applicationContext, MainActivity::class.java)

        // SINGLE_TOP reuses MainActivity when it is already on top, so the extras arrive through
        // onNewIntent.
        resultIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        resultIntent.putExtra(
            AppConfig.fragmentToLoad, InternetSelbefenDetailsFragment::class.java.name

        )

        if (dataMessage.data.isNotEmpty()) {
            // The selbefen id is copied only when the data payload has entries. The value may still
            // be null if that key is absent.
            resultIntent.putExtra(
                AppConfig.selbefenIdToShow, dataMessage.data[AppConfig.selbefenIdToShow]

            )
        }


        // This PendingIntent is built on every API level, but it is used only below API 23. Its
        // request code differs from the one used from API 23 on, so the two do not overwrite each
        // other.
        // Android 12 and later refuse a PendingIntent without a mutability flag; older releases
        // ignore the flag.
        val fallbackPendingIntent = PendingIntent.getActivity(
            this, DEFAULT_ID, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val resultPendingIntent: PendingIntent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            resultPendingIntent = PendingIntent.getActivity(
                this, pendingRequestCode.toInt(), resultIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE  // FLAG_IMMUTABLE for API >= 23

            )
        } else {
            resultPendingIntent = fallbackPendingIntent
        }

        val mBuilder = NotificationCompat.Builder(this, channelId)

        mBuilder.setSmallIcon(R.mipmap.ic_launcher_round)

        mBuilder.setContentIntent(resultPendingIntent)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 3 is not one of the NotificationCompat PRIORITY_* constants, which run from -2 to 2.
            mBuilder.priority = 3
            mBuilder.setCategory(Notification.CATEGORY_SERVICE)
        }



        // Messages with a notification payload use the sender's title and body. Data-only messages
        // use the local reminder text.
        if (dataMessage.notification != null) {
            mBuilder.setContentTitle(dataMessage.notification!!.title)
            mBuilder.setContentText(dataMessage.notification!!.body)
        } else {
            mBuilder.setContentTitle(this.getString(R.string.tasbeeh_reminder))
            mBuilder.setContentText(this.getString(R.string.dont_forget))
        }

        mBuilder.setAutoCancel(true)

        val notification = mBuilder.build()

        val notifyManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationChannel.setLightColor(Color.BLUE)
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notifyManager.createNotificationChannel(notificationChannel)
        }

        // A fixed id means a new message replaces the one still shown.
        notifyManager.notify(
            notificationId.toInt(), notification

        )
    }

    override fun onNewToken(token: String) {
        // This runs only when event notifications are enabled, which is the default. It
        // unsubscribes from the topic and then subscribes again with the new token, whether or not
        // the unsubscribe succeeded.
        if (prefs.getBoolean(AppConfig.eventNotifications, true)) {

            FirebaseMessaging.getInstance().unsubscribeFromTopic(AppConfig.TOPIC_EVENTS).addOnCompleteListener(

                { _ ->
                    subscribeToEventsTopic(token)
                })

        }

    }

    /** Subscribes this device to the events topic again (after a new token). */
    fun subscribeToEventsTopic(token: String) {
        FirebaseMessaging.getInstance().subscribeToTopic(AppConfig.TOPIC_EVENTS)
    }


}
