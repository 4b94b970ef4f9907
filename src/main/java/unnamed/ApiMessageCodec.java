/*
 * Extends the standard channel codec with tagged encodings for the update enums and message
 * classes. writeValue emits a type byte from 129 to 135, followed by either an enum's code or a
 * list of the object's fields, and readValueOfType reverses this. Anything else goes to the
 * standard codec. Both directions must keep the same tags and the same field order.
 */
package unnamed;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class ApiMessageCodec extends StandardMessageCodec {
    /**
     * Shared instance; the codec keeps no state of its own.
     */
    public static final ApiMessageCodec instance = new ApiMessageCodec();

    @Override
    protected final Object readValueOfType(byte b, ByteBuffer byteBuffer) {
        // The tag arrives as a signed byte, so a written 129 reads back as -127 (129 − 256), and
        // so on up to 135 as -121.
        switch (b) {
            case -127 :
                // An enum value is decoded as a Long index into values(); this works because each
                // code equals its position, so code 2 gives UPDATE_AVAILABLE. A null value decodes
                // to null, and an index past the last constant throws
                // ArrayIndexOutOfBoundsException.
                Object rawValue = readValue(byteBuffer);
                if (rawValue == null) {
                    return null;
                }
                int variantIndex = ((Long) rawValue).intValue();
                return UpdateAvailability.values()[variantIndex];
            case -126 :
                Object rawValue2 = readValue(byteBuffer);
                if (rawValue2 != null) {
                    int variantIndex2 = ((Long) rawValue2).intValue();
                    return StartUpdateResult.values()[variantIndex2];
                }
                return null;
            case -125 :
                Object rawValue3 = readValue(byteBuffer);
                if (rawValue3 != null) {
                    int variantIndex3 = ((Long) rawValue3).intValue();
                    return InstallStatus.values()[variantIndex3];
                }
                return null;
            case -124 :
                // Object tags carry a list in field order; the setters throw IllegalStateException
                // when an element is null.
                ArrayList list = (ArrayList) readValue(byteBuffer);
                UpdateAvailabilityResponse response = new UpdateAvailabilityResponse(0);
                response.setUpdateAvailability((UpdateAvailability) list.get(0));
                return response;
            case -123 :
                ArrayList list2 = (ArrayList) readValue(byteBuffer);
                StartUpdateResponse startResponse = new StartUpdateResponse(0);
                startResponse.setStartUpdateResult((StartUpdateResult) list2.get(0));
                return startResponse;
            case -122 :
                ArrayList list3 = (ArrayList) readValue(byteBuffer);
                InstallStatusResponse statusResponse = new InstallStatusResponse(0);
                statusResponse.setInstallStatus((InstallStatus) list3.get(0));
                return statusResponse;
            case -121 :
                // Reads three elements in the order status, bytes downloaded, total bytes, the
                // same order the writer uses.
                ArrayList list4 = (ArrayList) readValue(byteBuffer);
                InstallState installState = new InstallState(0);
                installState.setInstallStatus((InstallStatus) list4.get(0));
                installState.setBytesDownloaded((Long) list4.get(1));
                installState.setTotalBytesToDownload((Long) list4.get(2));
                return installState;
            default :
                return super.readValueOfType(b, byteBuffer);
        }
    }

    @Override
    protected final void writeValue(ByteArrayOutputStream stream, Object obj) {
        Integer code = null;
        // The enum checks come first; each enum is written as its tag followed by its integer
        // code, and the recursive call encodes that code with the standard codec.
        if (obj instanceof UpdateAvailability) {
            stream.write(129);
            if (obj != null) {
                code = Integer.valueOf(((UpdateAvailability) obj).code);
            }
            writeValue(stream, code);
        } else if (obj instanceof StartUpdateResult) {
            stream.write(130);
            if (obj != null) {
                code = Integer.valueOf(((StartUpdateResult) obj).code);
            }
            writeValue(stream, code);
        } else if (obj instanceof InstallStatus) {
            stream.write(131);
            if (obj != null) {
                code = Integer.valueOf(((InstallStatus) obj).code);
            }
            writeValue(stream, code);
        } else if (obj instanceof UpdateAvailabilityResponse) {
            stream.write(132);
            UpdateAvailabilityResponse updateAvailabilityResponse = (UpdateAvailabilityResponse) obj;
            ArrayList list = new ArrayList(1);
            list.add(updateAvailabilityResponse.updateAvailability);
            writeValue(stream, list);
        } else if (obj instanceof StartUpdateResponse) {
            stream.write(133);
            StartUpdateResponse startUpdateResponse = (StartUpdateResponse) obj;
            ArrayList list2 = new ArrayList(1);
            list2.add(startUpdateResponse.startUpdateResult);
            writeValue(stream, list2);
        } else if (obj instanceof InstallStatusResponse) {
            stream.write(134);
            InstallStatusResponse installStatusResponse = (InstallStatusResponse) obj;
            ArrayList list3 = new ArrayList(1);
            list3.add(installStatusResponse.installStatus);
            writeValue(stream, list3);
        } else if (obj instanceof InstallState) {
            stream.write(135);
            InstallState installState = (InstallState) obj;
            ArrayList list4 = new ArrayList(3);
            list4.add(installState.installStatus);
            list4.add(installState.bytesDownloaded);
            list4.add(installState.totalBytesToDownload);
            writeValue(stream, list4);
        } else {
            // Every other value, including null, falls through to the standard encoding.
            super.writeValue(stream, obj);
        }
    }
}
