/*
 * Turns accelerometer readings into a coarse hold position kept in one field. Callers register
 * with a SensorManager, read getPitch at any time, and unregister when done.
 */
package com.brivivel.android.app.utils;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Follows the accelerometer and reports how the device is held, in quarter turns: 0 upright,
 * 1 turned left (landscape), 2 upside down, -1 turned right.
 */
public class OrientationSensorListener implements SensorEventListener {

    /**
     * Volatile because sensor callbacks write it while other threads may read it through getPitch.
     * It stays 0 until the first event arrives.
     */
    private volatile int pitch;

    public void registerListeners(SensorManager sensorManager) {
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // A device without an accelerometer gets no registration, so getPitch keeps returning 0.
        if (accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void unregisterListeners(SensorManager sensorManager) {
        sensorManager.unregisterListener(this);
    }

    public int getPitch() {
        return pitch;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        // Gravity lies mostly along the axis with the larger magnitude. A tie goes to the vertical
        // branch. For example, x=9.5 and y=1.0 gives 1, and x=0, y=0 gives 0.
        if (Math.abs(y) >= Math.abs(x)) {
            pitch = y >= 0 ? 0 : 2;
        } else {
            pitch = x >= 0 ? 1 : -1;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // not used
    }
}
