/*
 * Coroutine state machine that runs a block while holding a ServiceHelper's mutex. At label 0 it
 * checks that the scope is active, stores the mutex and block, and suspends on
 * LockWithoutOwnerFunction. At label 1 it runs the block through Async.coroutineScope, and label 2
 * is where it resumes after the block has suspended. L$0 and L$1 carry the mutex and the block
 * across these suspension points, and d() is called on the mutex on every exit that the shown
 * paths reach.
 */
package unnamed;

final class LockedBlockCoroutine extends SuspendLambda implements Function2 {
    Object L$0;
    Object L$1;
    int label;
    private Object p$;
    final ServiceHelper $this_withLock;
    final Function2 $block;

    public LockedBlockCoroutine(ServiceHelper serviceHelper, Function2 block, Continuation continuation) {
        super(2, continuation);
        this.$this_withLock = serviceHelper;
        this.$block = block;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        LockedBlockCoroutine lockedBlockCoroutine = new LockedBlockCoroutine(this.$this_withLock, this.$block, continuation);
        // p$ holds the receiver scope; invokeSuspend reads it at label 0.
        lockedBlockCoroutine.p$ = obj;
        return lockedBlockCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation<Unit> create = create((CoroutineScope) obj, (Continuation) obj2);
        return ((LockedBlockCoroutine) create).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.p$;
        Object returnValue = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            Object mutex;
            if (i != 1) {
                // Resumed after the block has run; the lock is released even when it failed.
                mutex = this.L$0;
                try {
                    ResultUtils.throwOnFailure(obj);
                } catch (Throwable th) {
                    ((ozm) mutex).d();
                    throw rethrow(th);
                }
            } else {
                // Resumed once the lock is held; now run the block.
                Object block = this.L$1;
                mutex = this.L$0;
                ResultUtils.throwOnFailure(obj);
                Object result;
                try {
                    // p$ and L$1 are cleared because they are no longer needed. L$0 keeps the
                    // mutex so that label 2 can unlock it.
                    this.p$ = null;
                    this.L$0 = mutex;
                    this.L$1 = null;
                    this.label = 2;
                    result = Async.coroutineScope((Function2) block, this);
                } catch (Throwable th) {
                    ((ozm) mutex).d();
                    throw rethrow(th);
                }
                // If the block suspended, the marker is returned and the mutex stays held until
                // the coroutine resumes at label 2.
                if (result == returnValue) {
                    return returnValue;
                }
            }
            ((ozm) mutex).d();
            returnValue = Unit.INSTANCE;
        } else {
            ResultUtils.throwOnFailure(obj);
            // The scope is checked before locking, so a cancelled scope never takes the mutex.
            Async.ensureActive(coroutineScope);
            ServiceHelper serviceHelper = this.$this_withLock;
            Function2 block = this.$block;
            this.p$ = null;
            Object mutex = this.L$0 = serviceHelper.mutex;
            this.L$1 = block;
            this.label = 1;
            // When the lock was acquired without suspending, the coroutine resumes itself through
            // its intercepted continuation, so label 1 runs next.
            if (SuspendCalls.callSuspend(LockWithoutOwnerFunction.INSTANCE, mutex, this) != returnValue) {
                SuspendCalls.intercepted(this).resumeWith(Unit.INSTANCE);
            }
        }
        return returnValue;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
