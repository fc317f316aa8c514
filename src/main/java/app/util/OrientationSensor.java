/*
 * Turns accelerometer readings into a screen rotation angle and reports it to a callback, but only
 * while the system auto-rotate setting is on. One shared instance owns the SensorManager, the
 * accelerometer and a RotationListener; the activity field must be set before events arrive, since
 * each event reads the setting through it, and stop unregisters the listener and clears the
 * activity.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.provider.Settings;

public class OrientationSensor {

    public Activity activity;
    public SensorManager sensorManager;
    public Sensor sensor;
    public RotationListener listener;
    public static OrientationSensor instance;
    public OnRotationListener rotationListener;

    public OrientationSensor(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        listener = new RotationListener();
    }

    /**
     * The first context passed decides the SensorManager; later contexts are ignored.
     */
    public static OrientationSensor getInstance(Context context) {
        if(instance == null) {
            instance = new OrientationSensor(context);
        }
        return instance;
    }

    public static float lastAccelX = 0.0f;

    public class RotationListener implements SensorEventListener {
        @Override
        public void onSensorChanged(SensorEvent event) {
            float x = event.values[0] * (-1);
            // The two negations cancel, so this holds the raw X value of the latest event.
            lastAccelX = x * (-1);
            float y = event.values[1] * (-1);
            float z = event.values[2] * (-1);

            int rotationDegree;
            // An angle is computed only when horizontal acceleration is at least half the vertical
            // in magnitude; anything flatter reports -1.
            if ((4.0f * (x * x + y * y)) >= z * z) {
                // 57.29578 converts radians to degrees. Values near (0, 9.8, 0) give atan2(9.8, 0)
                // = 90, then 90 - 90 = 0; values near (9.8, 0, 0) give 180, then -90, normalized
                // to 270.
                float rotation = (float) (Math.atan2(-y, x) * 57.29578f);
                int degree = Math.round(rotation);
                degree = 90 - degree;
                while (degree >= 360) {
                    degree = degree - 360;
                }
                while (degree < 0) {
                    degree = degree + 360;
                }
                rotationDegree = degree;
            } else {
                // 设备接近水平放置，无法判断方向
                rotationDegree = -1;
            }
            //系统是否开启自动旋转
            boolean isAuto = true;
            // If the setting is missing, isAuto stays true and the event is still delivered.
            try {
                isAuto = !(Settings.System.getInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION) == 0);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
            if(!isAuto) {
                return;
            }
            if(rotationListener != null)
              rotationListener.onRotationChanged(rotationDegree);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }

    }
    public void stop() {
        sensorManager.unregisterListener(listener);
        activity = null;
    }

    public static abstract interface OnRotationListener {
        void onRotationChanged(int degress);
    }
}
