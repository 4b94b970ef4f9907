/*
 * Holds resume state for AccountNotificationStore.loadBatch. A resume stores the result and
 * re-enters loadBatch with a null account, a zero time and this continuation.
 */
package unnamed;

final class LoadBatchContinuation extends ContinuationImpl {
   Object result;
   int label;
   final AccountNotificationStore owner;

   public LoadBatchContinuation(AccountNotificationStore owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks this call as a resumption.
      this.label |= Integer.MIN_VALUE;
      return this.owner.loadBatch(null, 0L, this);
   }
}
