// Stand-in for WorkManager's constraints builder under the app's name: the network type (1 to 5)
// and the device conditions a work request waits for. The WorkManager stand-in takes the device's
// conditions as met, so they are recorded here and only the charging flag reaches the request.
package unnamed;

import androidx.work.Constraints;

public final class TaskConstraintsBuilder {
    public boolean requiresBatteryNotLow;
    public boolean requiresDeviceIdle;
    public boolean requiresCharging;
    public boolean requiresStorageNotLow;
    int requiredNetworkType;

    public void setRequiredNetworkType(int requiredNetworkType) {
        this.requiredNetworkType = requiredNetworkType;
    }

    public Constraints build() {
        return new Constraints.Builder().setRequiresCharging(requiresCharging).build();
    }
}
