// Stand-in for WorkManager: keeps the process's unique work requests by name and runs each one's
// worker, made by the application's configured worker factory, on a background thread, after the
// request's initial delay and, for periodic work, again after each interval. The device's
// conditions are taken as met: constraints don't hold work back.
package androidx.work;

import android.content.Context;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class WorkManager {
    private static WorkManager instance;

    /** The unique work enqueued, by name. */
    public final Map<String, WorkRequest> uniqueWork = new LinkedHashMap<>();
    private final Map<String, ListenableWorker> workers = new HashMap<>();
    private final Map<String, Future<?>> runs = new HashMap<>();
    private final Context context;
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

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
        enqueue(uniqueWorkName, policy == ExistingWorkPolicy.KEEP, request);
    }

    /** Policy 2 keeps work already enqueued under the name; any other policy replaces it. */
    public synchronized void enqueueUniqueTask(String uniqueWorkName, int policy, WorkRequest request) {
        enqueue(uniqueWorkName, policy == 2, request);
    }

    /** Policy 2 keeps work already enqueued under the name; any other policy replaces it. */
    public synchronized void enqueueUniquePeriodicTask(String uniqueWorkName, int policy, WorkRequest request) {
        enqueue(uniqueWorkName, policy == 2, request);
    }

    public void cancelUniqueTask(String uniqueWorkName) {
        cancelUniqueWork(uniqueWorkName);
    }

    public synchronized void cancelUniqueWork(String uniqueWorkName) {
        uniqueWork.remove(uniqueWorkName);
        Future<?> run = runs.remove(uniqueWorkName);
        if (run != null) {
            run.cancel(false);
        }
        ListenableWorker worker = workers.remove(uniqueWorkName);
        if (worker != null) {
            worker.stop();
        }
    }

    private void enqueue(String uniqueWorkName, boolean keep, WorkRequest request) {
        if (keep && uniqueWork.containsKey(uniqueWorkName)) {
            return;
        }
        cancelUniqueWork(uniqueWorkName);
        uniqueWork.put(uniqueWorkName, request);
        schedule(uniqueWorkName, request, request.initialDelayMillis);
    }

    private void schedule(String uniqueWorkName, WorkRequest request, long delayMillis) {
        runs.put(uniqueWorkName, executor.schedule(() -> run(uniqueWorkName, request), delayMillis, TimeUnit.MILLISECONDS));
    }

    private void run(String uniqueWorkName, WorkRequest request) {
        ListenableWorker worker;
        synchronized (this) {
            Object app = context;
            // Cancelled or replaced work, no configured factory, or no factory for this class: not run.
            if (uniqueWork.get(uniqueWorkName) != request || !(app instanceof Configuration.Provider)) {
                return;
            }
            worker = ((Configuration.Provider) app).a().workerFactory
                    .createWorker(context, request.workerClassName, new WorkerParameters(request.inputData));
            if (worker == null) {
                return;
            }
            workers.put(uniqueWorkName, worker);
        }
        worker.startWork();
        synchronized (this) {
            if (workers.get(uniqueWorkName) != worker) {
                return;
            }
            workers.remove(uniqueWorkName);
            runs.remove(uniqueWorkName);
            if (request.repeatIntervalMillis > 0) {
                schedule(uniqueWorkName, request, request.repeatIntervalMillis);
            }
        }
    }
}
