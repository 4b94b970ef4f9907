package androidx.work;

/**
 * Stand-in for WorkManager's worker factory, which the app's factories extend.
 */
public abstract class WorkerFactory {
}
