package unnamed;

import java.util.function.Function;

/**
 * When Dart does not answer an interception question in time (kind 1), the thread is not
 * intercepted, so a slow Dart side never suppresses it.
 */
public final class TimeoutHandler implements Function<Object, Object> {
    private final PushMessagingHandler handler;
    private final PushMessage pushMessage;

    public TimeoutHandler(PushMessagingHandler handler, PushMessage pushMessage, int kind) {
        this.handler = handler;
        this.pushMessage = pushMessage;
    }

    @Override
    public final Object apply(Object timeout) {
        PushMessagingHandler.logger.atWarning().with(LogKeys.TAGS, "flutter").withCause((Throwable) timeout)
                .logTimeout(handler.timeoutMillis, pushMessage.messageId);
        return new InterceptionResult(false, null);
    }
}
