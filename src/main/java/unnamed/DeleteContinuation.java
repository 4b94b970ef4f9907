/*
 * Carries resume state for AccountNotificationStore.shouldDropThread. Each resume stores the
 * result and then re-enters that method, passing null arguments and this continuation.
 */
package unnamed;

final class DeleteContinuation extends ContinuationImpl {
   Object result;
   int label;
   final AccountNotificationStore owner;

   public DeleteContinuation(AccountNotificationStore owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks this call as a resumption.
      this.label |= Integer.MIN_VALUE;
      return this.owner.shouldDropThread(null, null, this);
   }
}
