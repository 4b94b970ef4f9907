package unnamed;

import java.io.IOException;

/** Stand-in for Gson's MalformedJsonException (obfuscated name kyq, as its callers write it). */
public class kyq extends IOException {
    public kyq(String message) {
        super(message);
    }
}
