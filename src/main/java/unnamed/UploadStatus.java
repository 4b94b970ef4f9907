package unnamed;

/**
 * Status of an upload task as Dart sees it. ModelMessageCodec writes code and reads it back as an
 * index into values(), so each code equals its ordinal.
 */
public enum UploadStatus {
    QUEUED(0),
    UPLOADING(1),
    COMPLETED(2),
    FAILED(3),
    CANCELED(4);

    public final int code;

    UploadStatus(int code) {
        this.code = code;
    }
}
