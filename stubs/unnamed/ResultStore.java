// Stand-in for the Play services measurement SDK's result store: hands a service call's bytes to the caller's callback as a completed task.
package unnamed;

public class ResultStore {
    public void deliverResult(TaskCallback callback, byte[] bytes) {
        CancellationToken<byte[]> task = new CancellationToken<>();
        task.setResult(bytes);
        callback.onComplete(task);
    }
}
