package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * Output stream that collects bytes for a bytes value; b returns what was written.
 */
public final class mvf extends ByteArrayOutputStream {
    public mvf(int initialCapacity) {
        super(initialCapacity);
    }

    public synchronized mvg b() {
        return mvg.copyFrom(toByteArray());
    }
}
