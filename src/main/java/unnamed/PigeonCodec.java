/*
 * Extends Flutter's StandardMessageCodec with the update enums and response types, each marked by
 * its own type byte. Enums use 129 to 131 followed by their integer code, and data classes use 132
 * to 135 followed by a list of their fields. Reading reverses this, turning codes back into enums
 * by values() index and rebuilding objects through their null-rejecting setters. Every other type
 * byte or value falls through to the standard codec.
 */
package unnamed;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class PigeonCodec extends StandardMessageCodec {
    /**
     * Shared instance; the codec keeps no instance state.
     */
    public static final PigeonCodec INSTANCE = new PigeonCodec();

    @Override // io.flutter.plugin.common.StandardMessageCodec
    protected final Object readValueOfType(byte b, ByteBuffer byteBuffer) {
        switch (b) {
            // Type bytes arrive as signed Java bytes, so 129 written by writeValue reads back as
            // -127 (129 - 256). Likewise -126 to -121 match 130 to 135.
            case -127:
                Object readValue = readValue(byteBuffer);
                if (readValue == null) {
                    return null;
                }
                // The enum is looked up by position in values(), which is correct only while each
                // code equals its ordinal. A code outside the array throws
                // ArrayIndexOutOfBoundsException.
                return UpdateAvailability.values()[((Number) readValue).intValue()];
            case -126:
                Object readValue2 = readValue(byteBuffer);
                if (readValue2 == null) {
                    return null;
                }
                return StartUpdateResult.values()[((Number) readValue2).intValue()];
            case -125:
                Object readValue3 = readValue(byteBuffer);
                if (readValue3 == null) {
                    return null;
                }
                return InstallStatus.values()[((Number) readValue3).intValue()];
            case -124:
                // Data classes are read back as their field list. The nested enum was already
                // decoded by the recursive readValue, so get(0) is an enum instance, and a null
                // field makes its setter throw IllegalStateException.
                ArrayList list2 = (ArrayList) readValue(byteBuffer);
                UpdateAvailabilityResponse updateAvailabilityResponse = new UpdateAvailabilityResponse(0);
                updateAvailabilityResponse.setUpdateAvailability((UpdateAvailability) list2.get(0));
                return updateAvailabilityResponse;
            case -123:
                ArrayList list3 = (ArrayList) readValue(byteBuffer);
                StartUpdateResponse startUpdateResponse = new StartUpdateResponse(0);
                startUpdateResponse.setStartUpdateResult((StartUpdateResult) list3.get(0));
                return startUpdateResponse;
            case -122:
                ArrayList list = (ArrayList) readValue(byteBuffer);
                InstallStatusResponse installStatusResponse = new InstallStatusResponse(0);
                installStatusResponse.setInstallStatus((InstallStatus) list.get(0));
                return installStatusResponse;
            case -121:
                ArrayList list4 = (ArrayList) readValue(byteBuffer);
                // Fields are read in the order writeValue adds them: status, bytes downloaded,
                // then total bytes.
                InstallState installState = new InstallState(0);
                installState.setInstallStatus((InstallStatus) list4.get(0));
                installState.setBytesDownloaded((Long) list4.get(1));
                installState.setTotalBytesToDownload((Long) list4.get(2));
                return installState;
            default:
                return super.readValueOfType(b, byteBuffer);
        }
    }

    @Override // io.flutter.plugin.common.StandardMessageCodec
    protected final void writeValue(ByteArrayOutputStream byteArrayOutputStream, Object obj) {
        Object obj2 = null;
        // A null obj matches none of the instanceof checks, so the standard codec writes it.
        if (obj instanceof UpdateAvailability) {
            // write(int) keeps only the low 8 bits, so each marker takes exactly one byte.
            byteArrayOutputStream.write(129);
            if (obj != null) {
                obj2 = Integer.valueOf(((UpdateAvailability) obj).code);
            }
            // The code is written through the standard path as a plain Integer, so the reader gets
            // a Number to index values() with.
            writeValue(byteArrayOutputStream, obj2);
        } else if (obj instanceof StartUpdateResult) {
            byteArrayOutputStream.write(130);
            if (obj != null) {
                obj2 = Integer.valueOf(((StartUpdateResult) obj).code);
            }
            writeValue(byteArrayOutputStream, obj2);
        } else if (obj instanceof InstallStatus) {
            byteArrayOutputStream.write(131);
            if (obj != null) {
                obj2 = Integer.valueOf(((InstallStatus) obj).code);
            }
            writeValue(byteArrayOutputStream, obj2);
        } else if (obj instanceof UpdateAvailabilityResponse) {
            byteArrayOutputStream.write(132);
            UpdateAvailabilityResponse updateAvailabilityResponse = (UpdateAvailabilityResponse) obj;
            ArrayList arrayList = new ArrayList(1);
            arrayList.add(updateAvailabilityResponse.updateAvailability);
            // The field list is written recursively, so the nested enum gets its own type byte and
            // code inside it.
            writeValue(byteArrayOutputStream, arrayList);
        } else if (obj instanceof StartUpdateResponse) {
            byteArrayOutputStream.write(133);
            StartUpdateResponse startUpdateResponse = (StartUpdateResponse) obj;
            ArrayList arrayList2 = new ArrayList(1);
            arrayList2.add(startUpdateResponse.startUpdateResult);
            writeValue(byteArrayOutputStream, arrayList2);
        } else if (obj instanceof InstallStatusResponse) {
            byteArrayOutputStream.write(134);
            InstallStatusResponse installStatusResponse = (InstallStatusResponse) obj;
            ArrayList arrayList3 = new ArrayList(1);
            arrayList3.add(installStatusResponse.installStatus);
            writeValue(byteArrayOutputStream, arrayList3);
        } else if (obj instanceof InstallState) {
            byteArrayOutputStream.write(135);
            InstallState installState = (InstallState) obj;
            ArrayList arrayList4 = new ArrayList(3);
            arrayList4.add(installState.installStatus);
            arrayList4.add(installState.bytesDownloaded);
            arrayList4.add(installState.totalBytesToDownload);
            writeValue(byteArrayOutputStream, arrayList4);
        } else {
            super.writeValue(byteArrayOutputStream, obj);
        }
    }
}
