// Stand-in for WorkManager's NetworkType: the network a work request waits for.
package androidx.work;

public enum NetworkType {
    CONNECTED,
    UNMETERED,
    NOT_ROAMING,
    METERED
}
