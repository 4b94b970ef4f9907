/*
 * Holds one task row as plain public fields, filled column by column by VideoUploadDaoImpl's read.
 */
package unnamed;

/** One row of the video_upload_tasks table. */
public final class VideoUploadTaskEntity {
    public String taskId;
    public String merchantId;
    public String localFilePath;
    public String scottySessionUrl;
    public String headersJson;
    /**
     * Stored and read as the enum constant's name, not its ordinal.
     */
    public UploadState status;
    public long bytesUploaded;
    public long totalBytes;
    public double progress;
    public boolean requiresUnmeteredNetwork;
    public boolean requiresCharging;
    public String mimeType;
    public String scottyResponseBody;
    public String errorMessage;
    public String errorCode;
    public long lastUpdatedTimestamp;
}
