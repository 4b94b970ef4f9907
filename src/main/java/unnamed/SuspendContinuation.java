/*
 * Continuation frame for CallbackList.await. On resumption it stores the result, sets the sign bit
 * of labelBits, and calls await again with itself.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationImpl {
    public int savedInt;
    public Object result;
    public int labelBits;
    final CallbackList owner;

    public SuspendContinuation(CallbackList callbackList, Continuation continuation) {
        super(continuation);
        this.owner = callbackList;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.await(this);
    }
}
