package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.List;

/**
 * The app's WorkManager worker factory, handed to WorkManager through the application's
 * configuration: asks each of the app's worker factories in turn for the worker.
 */
public final class WorkConfig extends WorkerFactory {
    private final List<WorkerFactory> factories;

    public WorkConfig(List<WorkerFactory> factories) {
        this.factories = factories;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        for (WorkerFactory factory : factories) {
            ListenableWorker worker = factory.createWorker(appContext, workerClassName, workerParameters);
            if (worker != null) {
                return worker;
            }
        }
        return null;
    }
}
