package unnamed;

/** Bytes sent so far for one upload task, on its way to Dart's onTaskProgress. */
public final class UploadProgressEvent {
    public final String taskId;
    public final long bytesSent;
    public final long bytesTotal;

    public UploadProgressEvent(String taskId, long bytesSent, long bytesTotal) {
        this.taskId = taskId;
        this.bytesSent = bytesSent;
        this.bytesTotal = bytesTotal;
    }
}
