/*
 * Drives the qibla screen through one shared message dialog and the locationRequested flag.
 * onCreate checks for a compass, then either uses a location permission already held or explains
 * why one is needed. Permission results, the location-settings resolution and the settings screens
 * all lead back to onLocationPermissionGranted, which reaches requestLocation and then updateUi.
 * locationRequested stops onResume from starting a second lookup while one is pending, and it is
 * cleared whenever the user must act elsewhere. The compass runs only between onResume and
 * onPause.
 */
package com.rensato.counter.zikr.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.lifecycleScope
import app.ads.holder.AppConfig
import app.callbacks.AdLoadCallback
import app.callbacks.AppConstants
import app.callbacks.CompassAngleListener
import app.callbacks.InterstitialAdCallback
import app.callbacks.LocationPermissionClickListener
import app.callbacks.QiblaDismissClickListener
import app.callbacks.QiblaDismissHomeClickListener
import app.callbacks.QiblaDismissListener
import app.callbacks.QiblaExitClickListener
import app.callbacks.QiblaResetClickListener
import app.callbacks.QiblaSettingsClickListener
import app.callbacks.ResolutionCallback
import app.callbacks.SettingsClickListener
import app.callbacks.ThemedActivity
import app.compass.CompassSensor
import app.databinding.QiblaBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.rensato.counter.zikr.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The qibla compass: asks for the location, computes the bearing to the Kaaba from it (stored
 * under "QiblaDegree") and turns the dial and the needle with the device's heading. Leaving it
 * shows the exit interstitial when one is loaded.
 */
class QiblaActivity : ThemedActivity() {
    /**
     * Replaced on every showMessage; callers read its buttons right after showMessage, so they act
     * on the dialog just shown.
     */
    lateinit var dialog: Dialog
    lateinit var binding: QiblaBinding
    lateinit var compassSensor: CompassSensor

    /**
     * onBackPressed shows it whenever it is non-null.
     */
    @JvmField
    var interstitialAd: InterstitialAd? = null

    /**
     * onBackPressed shows it only when it is loaded and not invalidated.
     */
    @JvmField
    var facebookInterstitialAd: com.facebook.ads.InterstitialAd? = null

    /** The last heading shown by the dial, in degrees. */
    @JvmField
    var degree: Float = 0f

    /** True from the location request until it is answered or given up. */
    private var locationRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before setContentView, and the sensor's listener is set before
        // onResume first starts the sensor.
        binding = QiblaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        compassSensor = CompassSensor(this)
        compassSensor.setListener(CompassAngleListener(this))
        loadExitAd()
        // Setting locationRequested in this branch keeps onResume from asking for a location the
        // screen could not use.
        if (!compassSensor.isAvailable()) {
            // Without a compass there is nothing to turn: only say so
            locationRequested = true
            showMessage(getString(R.string.qibla_no_compass))
            // The dialog exists here because showMessage just created it; reading it earlier would
            // throw on the lateinit.
            dialog.findViewById<View>(R.id.btn_qibla_positive)
                .setOnClickListener(QiblaDismissHomeClickListener(this, 0))
        } else if (hasLocationPermission()) {
            // onLocationPermissionGranted sets locationRequested before the first onResume, so
            // that onResume does not start the lookup a second time.
            onLocationPermissionGranted()
        } else {
            locationRequested = true
            // Why the location is needed; its button shows the grant/deny dialog
            showMessage(getString(R.string.qibla_location_needed))
            // Back presses and outside touches cannot close it, so only its button moves on.
            dialog.setCancelable(false)
            dialog.findViewById<View>(R.id.btn_qibla_positive)
                .setOnClickListener(LocationPermissionClickListener(this, 0))
        }
    }

    override fun onResume() {
        super.onResume()
        // Started on every resume and stopped in onPause, so heading events arrive only while the
        // screen is in front.
        compassSensor.start()
        // Back from the app or location settings: try again when nothing is pending
        if (!locationRequested && hasLocationPermission()) {
            onLocationPermissionGranted()
        }
    }

    override fun onPause() {
        super.onPause()
        compassSensor.stop()
    }

    /**
     * Either permission is enough, so coarse alone passes.
     */
    private fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for other request codes are ignored.
        if (requestCode != AppConstants.locationPermissionRequestCode) return
        // The permission state is checked again instead of reading grantResults, so a grant of
        // either permission counts.
        if (hasLocationPermission()) {
            onLocationPermissionGranted()
        } else {
            // Denied: offer the app settings, or leave
            showMessage(getString(R.string.qibla_permission_denied))
            dialog.setCancelable(false)
            val positive = dialog.findViewById<TextView>(R.id.btn_qibla_positive)
            positive.setText(R.string.qibla_open_settings)
            positive.setOnClickListener(SettingsClickListener(this, 0))
            val negative = dialog.findViewById<TextView>(R.id.btn_qibla_negative)
            negative.setText(R.string.qibla_exit)
            negative.visibility = View.VISIBLE
            negative.setOnClickListener(QiblaExitClickListener(this, 0))
            // Cleared so that onResume starts the lookup when the user comes back from the app
            // settings with the permission granted.
            locationRequested = false
        }
    }

    /** Finds the location, after asking to turn location on where it is off. */
    fun onLocationPermissionGranted() {
        // Set first so a resume during the settings check or the location request does not start a
        // second one.
        locationRequested = true
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        // Location is already on, so no settings prompt is needed.
        if (LocationManagerCompat.isLocationEnabled(locationManager)) {
            requestLocation()
        } else if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS) {
            // Play services offers to turn location on in place; the answer comes to onActivityResult
            val request = LocationSettingsRequest.Builder()
                .addLocationRequest(LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY))
                .build()
            // Both listeners are bound to this activity, so Play services drops them once the
            // activity stops.
            LocationServices.getSettingsClient(this).checkLocationSettings(request)
                .addOnSuccessListener(this) { requestLocation() }
                .addOnFailureListener(this, ResolutionCallback(this))
        } else {
            showLocationOffAlert()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resolutionRequestCode is a lazy value, 1001. Any result code other than RESULT_OK,
        // including a cancel, shows the location-off alert.
        if (requestCode == AppConstants.resolutionRequestCode.value) {
            if (resultCode == RESULT_OK) requestLocation() else showLocationOffAlert()
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestLocation() {
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        // Only enabled providers are considered.
        val providers = locationManager.getProviders(true)
        // The newest cached fix across the enabled providers wins: with a network fix at time 1000
        // and a GPS fix at 2000, the GPS fix is used. Providers without a cached fix are skipped.
        val last = providers.mapNotNull { locationManager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        if (last != null) {
            updateUi(last)
            return
        }
        // With no cached fix, a fresh one is asked from GPS when it is enabled, else from the
        // first enabled provider. With no enabled provider at all, the location-off alert is
        // shown.
        val provider = if (LocationManager.GPS_PROVIDER in providers) LocationManager.GPS_PROVIDER else providers.firstOrNull()
        if (provider == null) {
            showLocationOffAlert()
            return
        }
        // No cancellation signal is passed. The callback runs on the main thread through the main
        // executor and receives null when no fix is found.
        LocationManagerCompat.getCurrentLocation(locationManager, provider, null, ContextCompat.getMainExecutor(this)) { location ->
            if (location != null) {
                updateUi(location)
            } else {
                showMessage(getString(R.string.qibla_no_location))
                dialog.findViewById<View>(R.id.btn_qibla_positive)
                    .setOnClickListener(QiblaSettingsClickListener(this, 0))
                // Cleared so a later resume tries the lookup again.
                locationRequested = false
            }
        }
    }

    /** Computes and stores the bearing to the Kaaba from the given location. */
    private fun updateUi(location: Location) {
        // lifecycleScope cancels the work if the activity is destroyed. QiblaDegreeCoroutine runs
        // on the IO dispatcher, and its Float result is read back on the main thread.
        lifecycleScope.launch {
            // The cast lets the coroutine object be passed as the block of withContext.
            @Suppress("UNCHECKED_CAST")
            val bearing = withContext(
                Dispatchers.IO,
                QiblaDegreeCoroutine(location.latitude, location.longitude, this@QiblaActivity, null)
                        as suspend CoroutineScope.() -> Float
            )
            Log.d(TAG, "qibla bearing: $bearing")
        }
    }

    /** Location is off: offer the location settings. */
    private fun showLocationOffAlert() {
        showMessage(getString(R.string.qibla_location_off))
        // The positive button is relabelled and rewired on the dialog that showMessage has just
        // created.
        val positive = dialog.findViewById<TextView>(R.id.btn_qibla_positive)
        positive.setText(R.string.qibla_turn_on)
        positive.setOnClickListener(QiblaResetClickListener(this, 0))
        // The negative button is made visible and given its own listener.
        dialog.findViewById<View>(R.id.btn_qibla_negative).apply {
            visibility = View.VISIBLE
            setOnClickListener(QiblaDismissClickListener(this@QiblaActivity, 0))
        }
        dialog.setOnDismissListener(QiblaDismissListener(this))
    }

    /** The location-off alert's confirm button: opens the location settings. */
    fun onAlertConfirmed(activity: QiblaActivity) {
        // Starts the settings screen through the activity passed in, not through this.
        activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    /** The location-off alert closed: the location is asked again when the screen resumes. */
    fun onAlertDismissed() {
        locationRequested = false
    }

    private fun showMessage(message: String) {
        // isInitialized guards the first call, when no dialog exists yet. An open dialog is
        // dismissed so only one is on screen.
        if (this::dialog.isInitialized && dialog.isShowing) dialog.dismiss()
        dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_qibla_message)
        dialog.findViewById<TextView>(R.id.tv_qibla_message).text = message
        dialog.show()
    }

    /** The exit interstitial, where ads are shown: AdMob or Audience Network, as on the main screen. */
    private fun loadExitAd() {
        // Ads load only when AppConfig.vibrationEnabled is true and ratingPrompted is false;
        // SplashActivity fills ratingPrompted from the purchase flag. soundEnabled then picks
        // AdMob, otherwise firstLaunch picks Audience Network, and with neither set no ad loads.
        if (AppConfig.vibrationEnabled && !AppConfig.ratingPrompted) {
            if (AppConfig.soundEnabled) {
                InterstitialAd.load(this, AppConfig.interstitialAdUnitId, AdRequest.Builder().build(), AdLoadCallback(this))
            } else if (AppConfig.firstLaunch) {
                // Kept in the field so onBackPressed can check and show it.
                facebookInterstitialAd = com.facebook.ads.InterstitialAd(this, AppConfig.adManagerUnitId)
                facebookInterstitialAd!!.loadAd(
                    facebookInterstitialAd!!.buildLoadAdConfig().withAdListener(InterstitialAdCallback(this)).build()
                )
            }
        }
    }

    /**
     * Local copies let the nullable fields be smart-cast.
     */
    override fun onBackPressed() {
        val googleAd = interstitialAd
        val facebookAd = facebookInterstitialAd
        if (googleAd != null) {
            // AdDismissCallback finishes the screen after the ad
            googleAd.show(this)
        } else if (facebookAd != null && facebookAd.isAdLoaded && !facebookAd.isAdInvalidated) {
            // InterstitialAdCallback finishes the screen after the ad
            facebookAd.show()
        } else {
            // With no ad to show, the screen finishes normally.
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * Log tag: the fully qualified class name.
         */
        val TAG: String = QiblaActivity::class.java.name
    }
}
