// Stand-in for WorkManager's WorkRequest: the worker class, its input, its constraints, the delay
// before its first run and, for periodic work, the interval between runs (0: runs once).
package androidx.work;

public class WorkRequest {
    public final String workerClassName;
    public final Data inputData;
    public final Constraints constraints;
    public final long initialDelayMillis;
    public final long repeatIntervalMillis;

    public WorkRequest(Class<?> workerClass, Data inputData, Constraints constraints, long initialDelayMillis, long repeatIntervalMillis) {
        this.workerClassName = workerClass.getName();
        this.inputData = inputData;
        this.constraints = constraints;
        this.initialDelayMillis = initialDelayMillis;
        this.repeatIntervalMillis = repeatIntervalMillis;
    }
}
