package unnamed;

/**
 * Answers a sign-out call.
 */
public interface SignOutResult {
    void success(Object result);

    void error(String code, String message);
}
