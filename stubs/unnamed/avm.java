// Stand-in for CameraX's resolution filter (obfuscated as avm): prefers one size.
package unnamed;

import android.util.Size;

public final class avm {
    final Size size;

    public avm(Size size) {
        this.size = size;
    }
}
