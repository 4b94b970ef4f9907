/*
 * Stand-in for media3's ExportException (the media library; obfuscated name as its callers write
 * it).
 */
package unnamed;

public final class dmc extends Exception {
    dmc(String message, Throwable cause) {
        super(message, cause);
    }
}
