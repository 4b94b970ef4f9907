// Stand-in for WorkManager's WorkManagerImpl, as cancelling work reaches it: its database and
// processor.
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkHandle {
    public final WorkDatabase database;
    public final Processor processor;

    public WorkHandle(WorkDatabase database, Processor processor) {
        this.database = database;
        this.processor = processor;
    }
}
