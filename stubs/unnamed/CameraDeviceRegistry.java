// Stand-in for CameraX camera-pipe's DeviceQuirks: the quirks that apply to this device.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CameraDeviceRegistry {
    /** No device here is listed with a quirk. */
    public static final List<Object> quirks = new ArrayList<>();

    /** The quirk of the class, or null when it does not apply. */
    public static Object get(Class<?> quirkClass) {
        for (Object quirk : quirks) {
            if (quirkClass.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
