// Stand-in for WorkManager's Schedulers: hands the enqueued work, up to the limit, to each scheduler.
package unnamed;

import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class WorkSchedulers {
    public static final int SCHEDULER_LIMIT = 20;

    private WorkSchedulers() {
    }

    public static void schedule(Configuration configuration, WorkDatabase database, List schedulers) {
        if (schedulers == null || schedulers.isEmpty()) {
            return;
        }
        WorkSpec[] specs = database.B().enqueued(SCHEDULER_LIMIT).toArray(new WorkSpec[0]);
        if (specs.length == 0) {
            return;
        }
        for (Object scheduler : schedulers) {
            ((WorkScheduler) scheduler).schedule(specs);
        }
    }
}
