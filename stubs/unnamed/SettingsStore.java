// Stand-in for WorkManager's WorkerWrapper.Builder: what a worker's wrapper is made from.
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class SettingsStore {
    final Context context;
    final Object taskExecutor;
    final WorkTaskExecutor completionCallbacks;
    final Processor processor;
    final WorkDatabase database;
    final WorkSpec workSpec;
    final List<String> tags;

    public SettingsStore(Context context, Object taskExecutor, WorkTaskExecutor completionCallbacks, Processor processor,
            WorkDatabase database, WorkSpec workSpec, List<String> tags) {
        this.context = context;
        this.taskExecutor = taskExecutor;
        this.completionCallbacks = completionCallbacks;
        this.processor = processor;
        this.database = database;
        this.workSpec = workSpec;
        this.tags = tags;
    }
}
