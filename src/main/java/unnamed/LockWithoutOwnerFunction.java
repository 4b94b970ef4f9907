/*
 * Wraps a mutex lock call as a Function2 so SuspendCalls.callSuspend can run it. invoke calls
 * ozm.b with the continuation and returns Unit when that call completes without suspending, or the
 * suspension marker otherwise.
 */
package unnamed;

final class LockWithoutOwnerFunction extends oly implements Function2 {
    public static final LockWithoutOwnerFunction INSTANCE = new LockWithoutOwnerFunction();

    public LockWithoutOwnerFunction() {
        super(2, Camera2Utils.class, "lockWithoutOwner", "lockWithoutOwner(Lkotlinx/coroutines/sync/Mutex;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object result = ((ozm) obj).b((Continuation) obj2);
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result != suspended) {
            return Unit.INSTANCE;
        }
        return result;
    }
}
