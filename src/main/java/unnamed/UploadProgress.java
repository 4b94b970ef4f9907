package unnamed;

/**
 * One progress report of an upload: the bytes sent and the share of the file they are.
 */
public final class UploadProgress {
    public final long bytesUploaded;
    public final double progress;

    public UploadProgress(long bytesUploaded, double progress) {
        this.bytesUploaded = bytesUploaded;
        this.progress = progress;
    }
}
