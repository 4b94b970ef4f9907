/*
 * Holds resume state for AccountNotificationStore.fetchLatest. Resuming records the result and
 * calls fetchLatest again, with a null account and this continuation.
 */
package unnamed;

final class FetchLatestContinuation extends ContinuationImpl {
   Object result;
   int label;
   final AccountNotificationStore owner;

   public FetchLatestContinuation(AccountNotificationStore owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks this call as a resumption.
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchLatest(null, this);
   }
}
