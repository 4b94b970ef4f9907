package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

/**
 * Stand-in for the growth (in-app promotions) library's job scheduler. No promotion server stands
 * behind it: its one job, the promotions sync, is enqueued with WorkManager as unique work,
 * replacing an earlier one.
 */
public final class GrowthKitJobScheduler {
    static final String SYNC_WORK = "GrowthKitSync";

    private final Context context;

    public GrowthKitJobScheduler(Context context) {
        this.context = context;
    }

    /** Schedules the library's jobs, for the receiver that was told of a boot or an update. */
    public void scheduleJobs(BroadcastReceiver receiver) {
        WorkManager.getInstance(context).enqueueUniqueWork(SYNC_WORK, ExistingWorkPolicy.REPLACE, new OneTimeWorkRequest.Builder(SyncWorker.class).build());
    }

    /** The promotions sync. */
    static final class SyncWorker extends ListenableWorker {
        /** No promotion server stands behind the stand-in, so there is nothing to sync. */
        @Override
        public Result startWork() {
            return Result.success(getInputData());
        }
    }
}
