// Stand-in for the Play services measurement SDK's result store: hands a service call's bytes or list to the caller's callback as a completed task.
package unnamed;

public class ResultStore {
    public void deliverConditionalList(TaskCallback callback, java.util.ArrayList properties) {
        CancellationToken<java.util.ArrayList> task = new CancellationToken<>();
        task.setResult(properties);
        callback.onComplete(task);
    }

    public void deliverResult(TaskCallback callback, byte[] bytes) {
        CancellationToken<byte[]> task = new CancellationToken<>();
        task.setResult(bytes);
        callback.onComplete(task);
    }
}
