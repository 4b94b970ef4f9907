// Stand-in for WorkManager: keeps the process's unique work requests by name and runs each one's
// worker, made by the application's configured worker factory, on a background thread.
package androidx.work;

import android.content.Context;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class WorkManager {
    private static WorkManager instance;

    /** The unique work enqueued, by name. */
    public final Map<String, OneTimeWorkRequest> uniqueWork = new LinkedHashMap<>();
    private final Map<String, ListenableWorker> workers = new HashMap<>();
    private final Map<String, Future<?>> runs = new HashMap<>();
    private final Context context;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private WorkManager(Context context) {
        this.context = context;
    }

    public static synchronized WorkManager getInstance(Context context) {
        // One per application: a new application (as each test run makes) gets its own.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new WorkManager(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void enqueueUniqueWork(String uniqueWorkName, ExistingWorkPolicy policy, OneTimeWorkRequest request) {
        if (policy == ExistingWorkPolicy.KEEP && uniqueWork.containsKey(uniqueWorkName)) {
            return;
        }
        cancelUniqueWork(uniqueWorkName);
        uniqueWork.put(uniqueWorkName, request);
        Object app = context;
        // Without a configured factory, or when no factory makes this class, the work is not run.
        if (!(app instanceof Configuration.Provider)) {
            return;
        }
        ListenableWorker worker = ((Configuration.Provider) app).a().workerFactory
                .createWorker(context, request.workerClassName, new WorkerParameters(request.inputData));
        if (worker == null) {
            return;
        }
        workers.put(uniqueWorkName, worker);
        runs.put(uniqueWorkName, executor.submit(() -> {
            worker.startWork();
            synchronized (this) {
                if (workers.get(uniqueWorkName) == worker) {
                    workers.remove(uniqueWorkName);
                    runs.remove(uniqueWorkName);
                }
            }
        }));
    }

    public synchronized void cancelUniqueWork(String uniqueWorkName) {
        uniqueWork.remove(uniqueWorkName);
        ListenableWorker worker = workers.remove(uniqueWorkName);
        if (worker != null) {
            worker.stop();
            runs.remove(uniqueWorkName).cancel(false);
        }
    }
}
