package unnamed;

import java.util.Arrays;

/**
 * Immutable bytes of a bytes field. {@link #d} is the empty value.
 */
public final class mvg {
    public static final mvg d = new mvg(new byte[0]);

    private final byte[] bytes;

    private mvg(byte[] bytes) {
        this.bytes = bytes;
    }

    public static mvg copyFrom(byte[] bytes) {
        return new mvg(bytes.clone());
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    /** The bytes, as toByteArray. */
    public byte[] w() {
        return toByteArray();
    }

    /** The bytes as a stream. */
    public java.io.InputStream h() {
        return new java.io.ByteArrayInputStream(bytes);
    }

    public int size() {
        return bytes.length;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof mvg && Arrays.equals(bytes, ((mvg) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
