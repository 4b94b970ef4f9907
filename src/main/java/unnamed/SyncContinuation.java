/*
 * Holds resume state for AccountNotificationStore.syncNotifications. A resume stores the result
 * and re-enters it with null account, thread list and filter plus this continuation.
 */
package unnamed;

final class SyncContinuation extends ContinuationImpl {
   Object result;
   int label;
   final AccountNotificationStore owner;

   public SyncContinuation(AccountNotificationStore owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks this call as a resumption.
      this.label |= Integer.MIN_VALUE;
      return this.owner.syncNotifications(null, null, null, this);
   }
}
