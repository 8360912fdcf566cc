package com.rensato.counter.zikr

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Binder
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.ads.holder.AppConfig
import com.rensato.counter.zikr.activities.MainActivity
import com.rensato.counter.zikr.fragments.SettingsFragment

// This service represents the long-running foreground service that listens
// to the proximity sensor and forwards its callbacks to a delegate.

class ProximitySensorService : Service(), SensorEventListener {
    private var sensorManager: SensorManager? = null
    private var proximitySensor: Sensor? = null

    // Listener that receives the forwarded sensor callbacks.
    var delegate: SensorEventListener? = null
    /**
     * This works because the property is set once the instance exists. Using its system context
     * before onCreate would still fail.
     */
    private val context: Context = this
    private val notificationId: Short = 786
    private val binder: IBinder = LocalBinder()

    fun startForegroundNotification() {
        var notification: Notification?

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val channelId = applicationContext.packageName
            val channelName = resources.getString(R.string.app_name)
            // On API 26 to 23-compatible builds below N, notification stays null and is passed to
            // startForeground as it is.
            notification = null

            val resultIntent = Intent(context.applicationContext, MainActivity::class.java)

            resultIntent.putExtra(
                AppConfig.fragmentToLoad, SettingsFragment::class.java.name

            )

            // Request code 771 has no FLAG_UPDATE_CURRENT, so an existing PendingIntent with equal
            // extras is returned unchanged.
            val resultPendingIntent = PendingIntent.getActivity(
                this, 771, resultIntent, PendingIntent.FLAG_IMMUTABLE  // FLAG_IMMUTABLE for API >= 23

            )

            // create android channel
            val notificationChannel = NotificationChannel(
                channelId, channelName, NotificationManager.IMPORTANCE_NONE
            )
            notificationChannel.setLightColor(Color.BLUE)
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            val manager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            manager!!.createNotificationChannel(notificationChannel)

            // Create notification to start foreground service
            val notificationBuilder = NotificationCompat.Builder(this, channelId)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                notificationBuilder.setOngoing(true)
                notificationBuilder.setSmallIcon(R.mipmap.ic_launcher_round)
                notificationBuilder.setContentTitle(resources.getString(R.string.app_in_background))
                notificationBuilder.priority = NotificationCompat.PRIORITY_HIGH
                notificationBuilder.setCategory(Notification.CATEGORY_SERVICE)

                notificationBuilder.addAction(
                    R.mipmap.ic_launcher_round, resources.getString(R.string.stop_sensor), resultPendingIntent
                )

                notification = notificationBuilder.build()
            }

            // This runs from both onCreate and onStartCommand. Repeating it with the same id only
            // updates the notification.
            startForeground(notificationId.toInt(), notification)

        } else {
            // Below API 26 an empty Notification is used, since no channel exists there.
            startForeground(
                notificationId.toInt(), Notification()
            )
        }

    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        // pass the call on to the delegate
        if (delegate != null) {
            delegate!!.onAccuracyChanged(sensor, accuracy)
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        // used to bind to the service
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        //set up sensor information
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        proximitySensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_PROXIMITY)
        // getDefaultSensor may return null when the device has no proximity sensor. This call is
        // made without checking for that.
        sensorManager!!.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL)


        // The service becomes foreground straight after creation, so background start limits do
        // not stop it.
        startForegroundNotification()
    }

    override fun onDestroy() {
        // unregister the sensor
        if (sensorManager != null) {
            // This removes the listener from every sensor, including the proximity sensor
            // registered in onCreate.
            sensorManager!!.unregisterListener(this)
        }
        super.onDestroy()
    }

    override fun onSensorChanged(sensorEvent: SensorEvent) {
        // On detecting a change on the sensor data, pass the callback
        // to the delegate.
        if (delegate != null) {
            // Events are dropped while delegate is null. No code in this file sets it.
            delegate!!.onSensorChanged(sensorEvent)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY restarts the service after it is killed. On a sticky restart the intent can
        // be null.
        startForegroundNotification()
        // Return START_STICKY to ensure que if memory is tight
        // and if the service needs to die, it will,
        // but that it will be recreated if memory permits it.
        return START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)
        // stop the service when its task is removed

        this.stopSelf()
    }

    // Binder returned to clients that bind to this service.

    inner class LocalBinder : Binder() {
        val service: ProximitySensorService
            get() = this@ProximitySensorService
    }
}
