// Stand-in for the notifications library: the insert of a thread state, run in a database transaction (obfuscated name hjc).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class hjc extends CoroutineImpl implements Function1<Object, Object> {
    private final hjf store;
    private final hjq state;
    private final int kind;

    public hjc(hjf store, hjq state, Continuation continuation, int kind) {
        super(1, continuation);
        this.store = store;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new hjc(store, state, continuation, kind);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((hjc) create((Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        store.b.threadStates.add(state);
        return hix.INSERTED;
    }
}
