/*
 * StandardMessageCodec for the upload channel that adds three types. UploadStatus is sent under
 * tag 129 as its integer code, BackgroundUploadRequest under 130 as an eight-element list and
 * UploadStatusEvent under 131 as a ten-element list. writeValue emits the tag and then re-enters
 * itself with the payload, so nested custom values, such as the status inside an event, get their
 * own tag; readValueOfType reverses this. The list positions used by reading and writing must stay
 * in step, and any other value falls through to the standard codec.
 */
package unnamed;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Map;

public final class ModelMessageCodec extends StandardMessageCodec
{
    public static final ModelMessageCodec INSTANCE;
    
    @Override
    protected final Object readValueOfType(final byte b, final ByteBuffer byteBuffer) {
        Object o;
        switch (b) {
            // Type bytes arrive signed, so the 129 written below is read as -127; likewise 130 is
            // read as -126 and 131 as -125.
            case -127: {
                final Object value = this.readValue(byteBuffer);
                // The integer is used as an index into UploadStatus.values(), while writing sends
                // the code field, so values round-trip only when each code equals its constant's
                // ordinal; a null payload decodes to null.
                o = ((value == null) ? null : UploadStatus.values()[((Number)value).intValue()]);
                break;
            }
            case -126: {
                final ArrayList<Object> list = (ArrayList<Object>)this.readValue(byteBuffer);
                // Fields are filled one by one in list order, and a required field that is null
                // throws IllegalStateException naming it.
                final BackgroundUploadRequest uploadRequest = new BackgroundUploadRequest(0);
                o = uploadRequest;
                uploadRequest.taskId = (String)list.get(0);
                final String localFilePath = (String)list.get(1);
                // localFilePath, scottySessionUrl, requiresUnmeteredNetwork and requiresCharging
                // are required; taskId, headers, totalBytes and mimeType may be null.
                if (localFilePath == null) {
                    throw new IllegalStateException("Nonnull field \"localFilePath\" is null.");
                }
                uploadRequest.localFilePath = localFilePath;
                final String scottySessionUrl = (String)list.get(2);
                if (scottySessionUrl == null) {
                    throw new IllegalStateException("Nonnull field \"scottySessionUrl\" is null.");
                }
                uploadRequest.scottySessionUrl = scottySessionUrl;
                uploadRequest.headers = (Map)list.get(3);
                final Boolean requiresUnmeteredNetwork = (Boolean)list.get(4);
                if (requiresUnmeteredNetwork == null) {
                    throw new IllegalStateException("Nonnull field \"requiresUnmeteredNetwork\" is null.");
                }
                uploadRequest.requiresUnmeteredNetwork = requiresUnmeteredNetwork;
                final Boolean requiresCharging = (Boolean)list.get(5);
                if (requiresCharging == null) {
                    throw new IllegalStateException("Nonnull field \"requiresCharging\" is null.");
                }
                uploadRequest.requiresCharging = requiresCharging;
                // Dart integers small enough for 32 bits arrive as Integer, so any Number is
                // accepted and widened with longValue().
                uploadRequest.totalBytes = list.get(6) == null ? null : ((Number)list.get(6)).longValue();
                uploadRequest.mimeType = (String)list.get(7);
                break;
            }
            case -125: {
                final ArrayList<Object> list2 = (ArrayList<Object>)this.readValue(byteBuffer);
                final UploadStatusEvent uploadStatusEvent = new UploadStatusEvent(0);
                uploadStatusEvent.setTaskId((String)list2.get(0));
                // Element 1 has already been turned into an UploadStatus by the nested read of its
                // own tag.
                uploadStatusEvent.setStatus((UploadStatus)list2.get(1));
                // No field of the event is checked for null.
                uploadStatusEvent.errorCode = (String)list2.get(2);
                uploadStatusEvent.errorMessage = (String)list2.get(3);
                uploadStatusEvent.errorReason = (String)list2.get(4);
                uploadStatusEvent.uploadedBytes = (Long)list2.get(5);
                uploadStatusEvent.totalBytes = (Long)list2.get(6);
                uploadStatusEvent.progress = (Double)list2.get(7);
                uploadStatusEvent.responseBody = (String)list2.get(8);
                uploadStatusEvent.responseHeaders = (String)list2.get(9);
                return uploadStatusEvent;
            }
            default: {
                return super.readValueOfType(b, byteBuffer);
            }
        }
        return o;
    }
    
    @Override
    protected final void writeValue(final ByteArrayOutputStream byteArrayOutputStream, final Object o) {
        if (o instanceof UploadStatus) {
            // Tag byte for UploadStatus; the matching read case is -127.
            byteArrayOutputStream.write(129);
            Integer value;
            if (o == null) {
                value = null;
            }
            else {
                value = ((UploadStatus)o).code;
            }
            // The recursive call writes the code with the standard integer encoding.
            this.writeValue(byteArrayOutputStream, value);
        }
        else if (o instanceof BackgroundUploadRequest) {
            byteArrayOutputStream.write(130);
            final BackgroundUploadRequest backgroundUploadRequest = (BackgroundUploadRequest)o;
            // Order must match indices 0 to 7 read back in the -126 case.
            final ArrayList<Object> list = new ArrayList<Object>(8);
            list.add(backgroundUploadRequest.taskId);
            list.add(backgroundUploadRequest.localFilePath);
            list.add(backgroundUploadRequest.scottySessionUrl);
            list.add(backgroundUploadRequest.headers);
            list.add(backgroundUploadRequest.requiresUnmeteredNetwork);
            list.add(backgroundUploadRequest.requiresCharging);
            list.add(backgroundUploadRequest.totalBytes);
            list.add(backgroundUploadRequest.mimeType);
            this.writeValue(byteArrayOutputStream, list);
        }
        else if (o instanceof UploadStatusEvent) {
            byteArrayOutputStream.write(131);
            final UploadStatusEvent uploadStatusEvent = (UploadStatusEvent)o;
            final ArrayList<Object> list2 = new ArrayList<Object>(10);
            // Order must match indices 0 to 9 read back in the -125 case.
            list2.add(uploadStatusEvent.taskId);
            list2.add(uploadStatusEvent.status);
            list2.add(uploadStatusEvent.errorCode);
            list2.add(uploadStatusEvent.errorMessage);
            list2.add(uploadStatusEvent.errorReason);
            list2.add(uploadStatusEvent.uploadedBytes);
            list2.add(uploadStatusEvent.totalBytes);
            list2.add(uploadStatusEvent.progress);
            list2.add(uploadStatusEvent.responseBody);
            list2.add(uploadStatusEvent.responseHeaders);
            this.writeValue(byteArrayOutputStream, list2);
        }
        else {
            // Everything else, including the lists built above when they recurse, uses the
            // standard encoding.
            super.writeValue(byteArrayOutputStream, o);
        }
    }
    
    static {
        INSTANCE = new ModelMessageCodec();
    }
    
    public ModelMessageCodec() {
        super();
    }
}
