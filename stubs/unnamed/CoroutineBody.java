// Stand-in for Room's transaction coroutine: runs a suspend block inside one transaction of the
// database and resumes its caller with the block's result.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CoroutineBody extends CoroutineImpl implements Function2<Object, Object, Object> {
    int label;
    private final RegistrationContext database;
    private final Continuation caller;
    private final Function1 block;

    /** kind is the lambda id its caller passes (1). */
    public CoroutineBody(RegistrationContext database, Continuation caller, Function1 block, Continuation completion, int kind) {
        super(2, completion);
        this.database = database;
        this.caller = caller;
        this.block = block;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CoroutineBody(database, caller, block, completion, 1);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CoroutineBody) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value;
        if (label == 0) {
            ResultUtils.throwOnFailure(result);
            // Begins, commits and ends the transaction on whatever thread runs this body, unlike
            // Room, whose withTransaction runs the block on a thread taken from its transaction
            // executor.
            database.begin();
        }
        try {
            if (label == 0) {
                label = 1;
                value = block.invoke(this);
                if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return value;
                }
            } else {
                ResultUtils.throwOnFailure(result);
                value = result;
            }
        } catch (Throwable error) {
            database.end();
            throw error;
        }
        database.commit();
        database.end();
        caller.resumeWith(value);
        return Unit.INSTANCE;
    }
}
