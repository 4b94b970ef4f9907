// Stand-in for WorkManager's ExistingWorkPolicy: what enqueuing unique work does to work of the same name.
package androidx.work;

public enum ExistingWorkPolicy {
    REPLACE,
    KEEP
}
