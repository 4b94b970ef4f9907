package unnamed;

/**
 * Replies to a check whose answer is a match or no match.
 */
public interface ServiceHelper {
    void replySuccess(boolean match);

    void replyError();
}
