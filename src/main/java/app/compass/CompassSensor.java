/*
 * Turns Android sensor events into a compass heading and pushes each value to one Listener. The
 * constructor looks up three sensors once. start registers either the rotation vector alone or the
 * accelerometer plus the magnetometer, and stop unregisters whatever was registered.
 * onSensorChanged builds a 3x3 rotation matrix in the shared rotation array, reads the azimuth
 * from it and normalises it to degrees. Callers pair start with stop, as QiblaActivity does in
 * onResume and onPause.
 */
package app.compass;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * The device's heading (azimuth, degrees clockwise from magnetic north in [0, 360)) from Android's
 * sensors: the rotation vector where the device has one, else the accelerometer with the
 * magnetometer. Each new heading goes to the listener.
 */
public final class CompassSensor implements SensorEventListener {

    /** Receives each new heading in degrees. */
    public interface Listener {
        void onAngleChanged(float angle);
    }

    private final SensorManager sensorManager;
    private final Sensor rotationVector;
    private final Sensor accelerometer;
    private final Sensor magnetometer;
    /**
     * Latest accelerometer reading, kept between events so it can pair with a later magnetometer
     * event.
     */
    private final float[] gravity = new float[3];
    private final float[] geomagnetic = new float[3];
    private final float[] rotation = new float[9];
    private final float[] orientation = new float[3];
    /**
     * Both flags stay false until each sensor has reported once, and until then the fallback path
     * produces no heading.
     */
    private boolean hasGravity;
    private boolean hasGeomagnetic;
    private Listener listener;

    public CompassSensor(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        rotationVector = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** True when the device has the sensors a heading needs. */
    public boolean isAvailable() {
        return rotationVector != null || (accelerometer != null && magnetometer != null);
    }

    /** Starts listening; false when the device has no usable sensor. */
    public boolean start() {
        if (rotationVector != null) {
            // Only the rotation vector is registered on this path, so the gravity and geomagnetic
            // arrays stay unused.
            return sensorManager.registerListener(this, rotationVector, SensorManager.SENSOR_DELAY_GAME);
        }
        if (accelerometer != null && magnetometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
            return sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_GAME);
        }
        return false;
    }

    public void stop() {
        // Unregisters this listener from every sensor it holds, so it serves either path.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int type = event.sensor.getType();
        if (type == Sensor.TYPE_ROTATION_VECTOR) {
            SensorManager.getRotationMatrixFromVector(rotation, event.values);
        } else {
            if (type == Sensor.TYPE_ACCELEROMETER) {
                System.arraycopy(event.values, 0, gravity, 0, 3);
                hasGravity = true;
            } else if (type == Sensor.TYPE_MAGNETIC_FIELD) {
                System.arraycopy(event.values, 0, geomagnetic, 0, 3);
                hasGeomagnetic = true;
            }
            // A heading needs one reading from each sensor; getRotationMatrix also returns false
            // when it cannot build a matrix, such as in free fall, and the event is then dropped.
            if (!hasGravity || !hasGeomagnetic
                    || !SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
                return;
            }
        }
        SensorManager.getOrientation(rotation, orientation);
        // orientation[0] is in radians within [-π, π]; after toDegrees, adding 360 and taking the
        // remainder maps it into [0, 360), e.g. -1.5708 rad gives -90 and then 270, while 45 stays
        // 45.
        float azimuth = (float) ((Math.toDegrees(orientation[0]) + 360.0) % 360.0);
        if (listener != null) {
            listener.onAngleChanged(azimuth);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
