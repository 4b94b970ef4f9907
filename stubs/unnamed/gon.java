// Stand-in for growth-kit's jobs on the notifications client (obfuscated name gon): kind 4 cancels them, 5
// schedules them; the answer is whether they are scheduled now.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class gon extends SuspendLambda implements Function2<Object, Object, Object> {
    private final GnpDatabaseHolder holder;
    private final int kind;

    public gon(GnpDatabaseHolder holder, Continuation completion, int kind, Object unused) {
        super(2, completion);
        this.holder = holder;
        this.kind = kind;
    }

    public gon(GnpDatabaseHolder holder, Continuation completion, int kind, Object unused, Object unusedToo) {
        this(holder, completion, kind, unused);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new gon(holder, completion, kind, null);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((gon) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return new SuccessResult2(kind == 5);
    }
}
