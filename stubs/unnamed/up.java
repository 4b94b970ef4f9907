// Stand-in for growth-kit's steps on the notifications client (obfuscated name up): kind 10 keeps promotion
// items, 11 applies a state update, 14 syncs an inbox folder; each answers a success result.
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class up extends SuspendLambda implements Function2<Object, Object, Object> {
    private final GnpDatabaseHolder holder;
    private final Object argument;
    private final int kind;

    public up(GnpDatabaseHolder holder, Object argument, Continuation completion, int kind) {
        super(2, completion);
        this.holder = holder;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new up(holder, argument, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((up) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (kind) {
            case 10:
                return new SuccessResult2(List.copyOf((List) argument));
            case 11:
                return new SuccessResult2(((gns) argument).promotionIds);
            default:
                return new SuccessResult2(Unit.INSTANCE);
        }
    }
}
