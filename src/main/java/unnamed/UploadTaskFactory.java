/*
 * Creates an UploadStatusEvent from individual values. taskId and status go through setters, and
 * every other field is assigned directly.
 */
package unnamed;

public final class UploadTaskFactory {

    public static final UploadStatusEvent create(String taskId, UploadStatus status, String filePath, String scottyUploadUrl, String scottyTaskToken, Long bytesUploaded, Long totalBytes, Double progress, String scottyResponseBody, String errorMessage) {
        UploadStatusEvent event = new UploadStatusEvent(0);
        event.setTaskId(taskId);
        event.setStatus(status);
        event.filePath = filePath;
        event.scottyUploadUrl = scottyUploadUrl;
        event.scottyTaskToken = scottyTaskToken;
        // The boxed counters and progress are stored as given, so null stays null.
        event.bytesUploaded = bytesUploaded;
        event.totalBytes = totalBytes;
        event.progress = progress;
        event.scottyResponseBody = scottyResponseBody;
        event.errorMessage = errorMessage;
        return event;
    }
}
