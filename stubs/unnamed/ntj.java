// Stand-in for the surveys library's metrics flags: a is the logger's log source, b whether events of signed-in accounts are dropped; a flag not set on the device reads as its unset value.
package unnamed;

import android.content.Context;

public final class ntj {
    public static final ntj a = new ntj("");
    public static final ntj b = new ntj(Boolean.FALSE);

    private final Object unsetValue;

    private ntj(Object unsetValue) {
        this.unsetValue = unsetValue;
    }

    public Object l(Context context) {
        return unsetValue;
    }

    public Object dZ(Context context) {
        return unsetValue;
    }
}
