// Stand-in for the storage library: writes a stored value (obfuscated name jbz), a message in its wire format.
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class jbz {
    private jbz() {
    }

    public static void b(Object value, OutputStream stream) throws IOException {
        stream.write(value instanceof byte[] ? (byte[]) value : ((mwd) value).toByteArray());
    }
}
