/*
 * Encodes bytes as standard, padded Base64 text through one shared DEFAULT instance.
 */
package unnamed;

import java.util.Base64;

/**
 * Base64 text of bytes.
 */
public final class Base64Encoder {
    public static final Base64Encoder DEFAULT = new Base64Encoder();

    private Base64Encoder() {
    }

    public String encode(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }
}
