// Stand-in for WorkManager's WorkerParameters: the input a worker is made with.
package androidx.work;

public final class WorkerParameters {
    final Data inputData;

    public WorkerParameters(Data inputData) {
        this.inputData = inputData;
    }
}
