// Stand-in for the surveys library's flag of the full language tag: not set on the device.
package unnamed;

import android.content.Context;

public final class nue {
    private nue() {
    }

    public static Object b(Context context) {
        return Boolean.FALSE;
    }
}
