package androidx.work;

import android.content.Context;

/**
 * Stand-in for WorkManager's worker factory, which the app's factories extend: makes the worker
 * of a class name, or null to leave it to another factory.
 */
public abstract class WorkerFactory {
    public abstract ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters);
}
