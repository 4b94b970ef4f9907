package unnamed;

/** State of an upload task as the video upload database stores it (by name). */
public enum UploadState {
    QUEUED,
    UPLOADING,
    COMPLETED,
    FAILED,
    CANCELED
}
