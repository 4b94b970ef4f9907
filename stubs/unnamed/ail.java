// Stand-in for CameraX's CameraSelector construction (obfuscated as ail).
package unnamed;

import java.util.LinkedHashSet;

public final class ail {
    private ail() {
    }

    public static aiw b(LinkedHashSet filters, Object physicalId, Object unused) {
        return new aiw(filters);
    }
}
