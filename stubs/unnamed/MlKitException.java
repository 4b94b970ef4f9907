// Stand-in for ML Kit's MlKitException: a message, an error code and a cause.
package unnamed;

public class MlKitException extends Exception {
    public final int code;

    public MlKitException(String message, int code, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public MlKitException(String message, int code) {
        this(message, code, null);
    }
}
