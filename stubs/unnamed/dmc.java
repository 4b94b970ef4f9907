/*
 * Stand-in for media3's ExportException (the media library; obfuscated name as its callers write
 * it).
 */
package unnamed;

public final class dmc extends Exception {
    public final int errorCode;

    dmc(String message, Throwable cause) {
        this(message, cause, 1000);
    }

    public dmc(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
