package unnamed;

/**
 * One database operation as the cursor plugin sees it: its arguments and its reply.
 */
public abstract class MethodResultWrapper {

    public abstract <T> T argument(String key);

    public abstract void success(Object value);

    public abstract void error(String code, String message, Object details);
}
