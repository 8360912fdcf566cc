/*
 * Robolectric tests of the qibla compass screen. setUp registers a rotation vector sensor with the
 * shadow SensorManager and resets MainTestSupport. The first test grants location and supplies a
 * last known GPS fix in London. It then opens the screen from the main bottom navigation, waits
 * for the bearing the activity stores under QiblaDegree, sends one rotation reading and checks the
 * dial and needle animations. The second test walks the permission dialogs: the explanation, the
 * grant request, a denial with an offer of app settings, and a second denial that closes the
 * screen.
 */
package com.rensato.counter.zikr.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.animation.RotateAnimation;

import com.rensato.counter.zikr.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowSensor;

import java.lang.reflect.Field;

import app.callbacks.AppConstants;

/** The qibla screen finds the bearing to the Kaaba and turns with the compass. */
@RunWith(RobolectricTestRunner.class)
public class QiblaActivityTest {
    private Application app;
    private SensorManager sensorManager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // The screen reads a rotation vector sensor, and without one registered getDefaultSensor
        // returns null.
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR));
        mainscreens.MainTestSupport.reset();
    }

    @Test
    public void bearingFromTheLocationAndTheDialTurnsWithTheCompass() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        ShadowLocationManager shadowLocation = shadowOf(locationManager);
        shadowLocation.setLocationEnabled(true);
        shadowLocation.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location london = new Location(LocationManager.GPS_PROVIDER);
        london.setLatitude(51.5074);
        london.setLongitude(-0.1278);
        london.setTime(System.currentTimeMillis());
        // Fine location is granted, GPS is enabled and a last known fix is set, so a location is
        // available from the GPS provider at once.
        shadowLocation.setLastKnownLocation(LocationManager.GPS_PROVIDER, london);

        // The qibla item of the main screen's bottom navigation opens the compass
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.bottomNavigation.setSelectedItemId(R.id.qibla);
        // Selecting qibla starts QiblaActivity rather than swapping a fragment, so the started
        // intent is taken and used to build the activity.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(QiblaActivity.class.getName(), open.getComponent().getClassName());
        QiblaActivity activity = Robolectric.buildActivity(QiblaActivity.class, open).setup().get();

        // From London the Kaaba lies at about 119 degrees from north
        float bearing = 0f;
        // The bearing arrives asynchronously. The loop idles the looper and polls the preference
        // up to 1200 times with 50 ms sleeps, about a minute; a value of zero means it is not
        // written yet.
        for (int i = 0; i < 1200 && bearing == 0f; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            bearing = activity.getPrefs().prefs.getFloat("QiblaDegree", 0f);
            if (bearing == 0f) Thread.sleep(50);
        }
        // The expected bearing from the London fix is 118.99 degrees, within 0.05.
        assertEquals(118.99f, bearing, 0.05f);

        // The device turned to face east: the dial turns back by 90 degrees
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        // A rotation vector holds sin(θ/2) scaled by the axis, plus cos(θ/2) as the scalar. Here θ
        // = -90 degrees about z gives half = sin(-45°) ≈ -0.7071, which the activity reads as
        // azimuth 90, facing east.
        float half = (float) Math.sin(Math.toRadians(-45));
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensor).setTimestamp(1L).setValues(new float[]{0f, 0f, half, (float) Math.cos(Math.toRadians(-45))}).build());
        assertEquals(90f, activity.degree, 0.01f);
        // The dial turns to minus the azimuth so that its north stays at true north: -90.
        RotateAnimation dial = (RotateAnimation) activity.binding.dial.getAnimation();
        assertEquals(-90f, toDegrees(dial), 0.01f);
        // The needle points to the qibla on the dial: 119 degrees on from north
        RotateAnimation needle = (RotateAnimation) activity.binding.needle.getAnimation();
        // The needle turns to the bearing measured from the dial: -90 + 118.99 = 28.99 degrees.
        assertEquals(-90f + bearing, toDegrees(needle), 0.01f);
        assertEquals(View.VISIBLE, activity.binding.needle.getVisibility());
    }

    @Test
    public void withoutThePermissionItOffersTheSettingsOrLeaves() {
        // Built without the permission, the activity shows its explanation dialog first. The
        // positive button there opens the grant dialog, and its grant button makes the system
        // permission request.
        QiblaActivity activity = Robolectric.buildActivity(QiblaActivity.class).setup().get();
        // Why the location is needed, then the grant/deny dialog; granting asks the system
        activity.dialog.findViewById(R.id.btn_qibla_positive).performClick();
        activity.dialog.findViewById(R.id.btn_grant_access).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The request must use the app's location request code and ask for fine location first.
        assertEquals(AppConstants.locationPermissionRequestCode, request.requestCode);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);

        // The user denies: the screen offers the app settings and stays, with no bearing
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // dialog is read again after the denial, because the activity now shows a different dialog
        // that offers the app settings.
        Dialog denied = activity.dialog;
        assertTrue(denied.isShowing());
        denied.findViewById(R.id.btn_qibla_positive).performClick();
        // The positive button opens the app details settings and dismisses the dialog without
        // finishing. QiblaDegree stays 0, so no bearing was stored.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertFalse(denied.isShowing());
        assertFalse(activity.isFinishing());
        assertEquals(0f, activity.getPrefs().prefs.getFloat("QiblaDegree", 0f), 0f);

        // Asked again and declined in the app's own dialog: the screen closes
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // A second denial shows the dialog again, and its negative button finishes the activity.
        activity.dialog.findViewById(R.id.btn_qibla_negative).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Reads RotateAnimation's private mToDegrees field by reflection, since the class has no
     * getter for its end angle.
     */
    private static float toDegrees(RotateAnimation animation) throws Exception {
        Field to = RotateAnimation.class.getDeclaredField("mToDegrees");
        to.setAccessible(true);
        return to.getFloat(animation);
    }
}
