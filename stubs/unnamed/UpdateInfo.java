// Stand-in for the app store update library: what the store answers about an update of the app.
// Availability codes: 1 none, 2 available, 3 an update already in progress.
package unnamed;

import android.app.PendingIntent;

public final class UpdateInfo {
    public final int updateAvailability;
    public final int installStatus;
    /** Days since the store first offered the version, or null when it offers none. */
    public final Integer clientVersionStalenessDays;
    private final PendingIntent flexibleIntent;
    private final PendingIntent immediateIntent;
    /** Set once an update flow has been started from this info. */
    public boolean intentUsed;

    UpdateInfo(int updateAvailability, int installStatus, Integer clientVersionStalenessDays,
            PendingIntent flexibleIntent, PendingIntent immediateIntent) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
        this.clientVersionStalenessDays = clientVersionStalenessDays;
        this.flexibleIntent = flexibleIntent;
        this.immediateIntent = immediateIntent;
    }

    /** Null when the store does not allow that update type now. */
    public PendingIntent getPendingIntent(UpdateOptions options) {
        return options.updateType == 0 ? flexibleIntent : immediateIntent;
    }
}
