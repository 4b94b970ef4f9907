// Stand-in for WorkManager's WorkSpec: one work's id, name, state and schedule.
package unnamed;

import androidx.work.Data;

public final class WorkSpec {
    public final String id;
    final String name;
    public WorkState state = WorkState.ENQUEUED;
    public int generation;
    Data output = Data.EMPTY;
    long lastEnqueueTime;
    long intervalDuration;
    long backoffDelayDuration = 30_000L;
    int runAttemptCount;
    int stopReason = -256;

    public WorkSpec(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /** Periodic work has an interval. */
    public boolean isPeriodic() {
        return intervalDuration != 0L;
    }

    /** Enqueued work that already ran is backed off. */
    public boolean isBackedOff() {
        return state == WorkState.ENQUEUED && runAttemptCount > 0;
    }

    /** When the work may run next: after its interval, or after a linear backoff per attempt. */
    public long calculateNextRunTime() {
        if (isBackedOff()) {
            return lastEnqueueTime + backoffDelayDuration * runAttemptCount;
        }
        return isPeriodic() ? lastEnqueueTime + intervalDuration : lastEnqueueTime;
    }
}
