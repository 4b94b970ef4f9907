/*
 * Receives light-sensor events and writes the first value of each event, the lux reading, into the
 * plugin's zoomLevel field, which the init call resets to zero.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

final class LightSensorListener implements SensorEventListener {
    final QrScannerPlugin plugin;

    public LightSensorListener(QrScannerPlugin plugin){
        this.plugin = plugin;
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        double lux = sensorEvent.values[0];
        plugin.zoomLevel = lux;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
        // Unused.
    }
}
