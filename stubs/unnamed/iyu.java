// Stand-in for the storage library: the failure of a store's write (obfuscated name iyu).
package unnamed;

import android.net.Uri;

import java.io.IOException;

public final class iyu {
    private iyu() {
    }

    public static IOException j(lgj storage, Uri uri, IOException cause, String name) {
        return new IOException("Failed to write " + name + " to " + uri, cause);
    }
}
