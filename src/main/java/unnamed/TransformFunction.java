package unnamed;

import java.util.function.Function;

/**
 * Maps Dart's reply to an interception question (kind 9) to the interception result.
 */
public final class TransformFunction implements Function<Object, Object> {
    public TransformFunction(int kind) {
    }

    @Override
    public final Object apply(Object outcome) {
        return PushMessagingHandler.mapOutcomeToInterceptionResult((MethodOutcome) outcome);
    }
}
