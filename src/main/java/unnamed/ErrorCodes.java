package unnamed;

/**
 * The error code and message a failed check replies with.
 */
public final class ErrorCodes {
    public static String code(int code) {
        return String.valueOf(code);
    }

    public static String message(int code) {
        return "Request failed with error code " + code;
    }
}
