package unnamed;

/** Status of one upload task sent to Dart; ModelMessageCodec writes its ten fields in order. */
public final class UploadStatusEvent {
    public String taskId;
    public UploadStatus status;
    public String errorCode;
    public String errorMessage;
    public String errorReason;
    public Long uploadedBytes;
    public Long totalBytes;
    public Double progress;
    public String responseBody;
    public String responseHeaders;

    /** The argument is ignored; ModelMessageCodec uses this constructor, then sets the fields. */
    public UploadStatusEvent(int marker) {
    }

    /** taskId is a required field. */
    public void setTaskId(String taskId) {
        if (taskId == null) {
            throw new IllegalStateException("Nonnull field \"taskId\" is null.");
        }
        this.taskId = taskId;
    }

    /** status is a required field. */
    public void setStatus(UploadStatus status) {
        if (status == null) {
            throw new IllegalStateException("Nonnull field \"status\" is null.");
        }
        this.status = status;
    }
}
