/*
 * Stand-in for AndroidX Test's test storage failure: the storage provider is missing or cannot be
 * reached.
 */
package unnamed;

import java.io.IOException;

public final class StorageAccessException extends IOException {
    public StorageAccessException(String message) {
        super(message);
    }

    public StorageAccessException(String message, Throwable cause) {
        super(message, cause);
    }
}
