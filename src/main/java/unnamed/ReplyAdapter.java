package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One side of a call's outcome handed to a CallbackReply: kind 5 passes the value to success, kind
 * 6 passes the throwable to error. The array arguments only tell the constructors apart.
 */
public final class ReplyAdapter implements Function1 {
    private final Object target;
    private final int kind;

    public ReplyAdapter(Object target, int kind, boolean[] unused) {
        this.target = target;
        this.kind = kind;
    }

    public ReplyAdapter(Object target, int kind, float[] unused) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 5) {
            ((CallbackReply) target).success(value);
        } else {
            ((CallbackReply) target).error((Throwable) value);
        }
        return Unit.INSTANCE;
    }
}
