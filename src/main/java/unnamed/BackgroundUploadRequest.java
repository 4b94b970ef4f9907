/*
 * Mutable holder describing one background upload: task id, local file path, scottySessionUrl,
 * headers, network and charging constraints, an optional byte count and a MIME type.
 * ModelMessageCodec decodes it by creating an instance with the int constructor and filling the
 * fields from an eight-element list, and encodes it back in the same field order. equals and
 * hashCode both cover the runtime class and all eight fields, so two decoded requests with
 * identical values compare equal.
 */
package unnamed;

import java.util.Map;

public final class BackgroundUploadRequest
{
    public String taskId;
    public String localFilePath;
    public String scottySessionUrl;
    /**
     * Raw map with no element types; the codec stores list element 3 here without a null check, so
     * it may be null.
     */
    public Map headers;
    public Boolean requiresUnmeteredNetwork;
    public Boolean requiresCharging;
    /**
     * May be null; the codec widens any numeric value to long before storing it.
     */
    public Long totalBytes;
    public String mimeType;
    
    public BackgroundUploadRequest() {
    }
    
    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        // The same instance short-circuits to true, and null or a different class gives false. The
        // field checks stop at the first mismatch.
        if (this != o) {
            if (o == null || this.getClass() != o.getClass()) {
                b = false;
            }
            else {
                final BackgroundUploadRequest backgroundUploadRequest = (BackgroundUploadRequest)o;
                if (!HashEqualityHelper.deepEquals(this.taskId, backgroundUploadRequest.taskId)) {
                    b = false;
                }
                else if (!HashEqualityHelper.deepEquals(this.localFilePath, backgroundUploadRequest.localFilePath)) {
                    b = false;
                }
                else if (!HashEqualityHelper.deepEquals(this.scottySessionUrl, backgroundUploadRequest.scottySessionUrl)) {
                    b = false;
                }
                else if (!HashEqualityHelper.deepEquals(this.headers, backgroundUploadRequest.headers)) {
                    b = false;
                }
                else if (!HashEqualityHelper.deepEquals(this.requiresUnmeteredNetwork, backgroundUploadRequest.requiresUnmeteredNetwork)) {
                    b = false;
                }
                else if (!HashEqualityHelper.deepEquals(this.requiresCharging, backgroundUploadRequest.requiresCharging)) {
                    b = false;
                }
                else if (!HashEqualityHelper.deepEquals(this.totalBytes, backgroundUploadRequest.totalBytes)) {
                    b = false;
                }
                else if (!HashEqualityHelper.deepEquals(this.mimeType, backgroundUploadRequest.mimeType)) {
                    b = false;
                }
            }
        }
        return b;
    }
    
    @Override
    public final int hashCode() {
        // Includes getClass() so the hash follows the same class check that equals applies.
        return HashEqualityHelper.deepHashCode(new Object[] { this.getClass(), this.taskId, this.localFilePath, this.scottySessionUrl, this.headers, this.requiresUnmeteredNetwork, this.requiresCharging, this.totalBytes, this.mimeType });
    }
    
    @Override
    public final String toString() {
        final String taskId = this.taskId;
        final String localFilePath = this.localFilePath;
        final String scottySessionUrl = this.scottySessionUrl;
        final String value = String.valueOf(this.headers);
        final Boolean requiresUnmeteredNetwork = this.requiresUnmeteredNetwork;
        final Boolean requiresCharging = this.requiresCharging;
        final Long totalBytes = this.totalBytes;
        return "BackgroundUploadRequest{taskId=" + taskId + ", localFilePath=" + localFilePath + ", scottySessionUrl=" + scottySessionUrl + ", headers=" + value + ", requiresUnmeteredNetwork=" + requiresUnmeteredNetwork + ", requiresCharging=" + requiresCharging + ", totalBytes=" + totalBytes + ", mimeType=" + this.mimeType + "}";
    }
    
    /**
     * The int argument is ignored; this constructor, like the no-arg one, leaves every field null.
     */
    public BackgroundUploadRequest(final int marker) {
    }
}
