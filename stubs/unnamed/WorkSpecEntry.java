// Stand-in for WorkManager's WorkSpec as the constraints tracker reads it: its constraints.
package unnamed;

import androidx.work.Constraints;

public final class WorkSpecEntry {
    public final Constraints constraints;

    public WorkSpecEntry(Constraints constraints) {
        this.constraints = constraints;
    }
}
