/*
 * Runs one of two short suspend bodies, selected by kind. Kind 0 asks the store's notification DAO
 * to expire an account's entries, passing delayMillis as the cutoff. Any other kind schedules the
 * listener on a delayed task's handle at the current time plus delayMillis. create copies the
 * captured fields into a new instance bound to the given continuation, and invoke runs that copy
 * at once with Unit.
 */
package unnamed;

public final class ExpiryCoroutine extends SuspendLambda implements Function2 {
   // Selects which of the two lambdas sharing this class runs.
   private final int kind;
   final long delayMillis;
   final Object input;
   final Object target;

   /**
    * Kind-0 form: target holds the store and input holds the account.
    */
   public ExpiryCoroutine(AccountNotificationStore store, AccountKey account, long delayMillis, Continuation continuation, int kind) {
      super(2, continuation);
      this.kind = kind;
      this.target = store;
      this.input = account;
      this.delayMillis = delayMillis;
   }

   /**
    * Form for the non-zero kind: input holds the task and target holds the listener.
    */
   public ExpiryCoroutine(long delayMillis, DelayedTask task, ExpiryListener listener, Continuation continuation, int kind) {
      super(2, continuation);
      this.kind = kind;
      this.delayMillis = delayMillis;
      this.input = task;
      this.target = listener;
   }

   @Override
   public final Continuation create(Object o, Continuation continuation) {
      ExpiryCoroutine coroutine;
      // Any non-zero kind is rebuilt as kind 1, so the copy keeps the task-and-listener path.
      if (this.kind != 0) {
         long delayMillis = this.delayMillis;
         Object input = this.input;
         Object target = this.target;
         coroutine = new ExpiryCoroutine(delayMillis, (DelayedTask) input, (ExpiryListener) target, continuation, 1);
      } else {
         Object target = this.target;
         Object input = this.input;
         long delayMillis = this.delayMillis;
         AccountKey account = (AccountKey) input;
         coroutine = new ExpiryCoroutine((AccountNotificationStore) target, account, delayMillis, continuation, 0);
      }

      return coroutine;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Object result;
      if (this.kind != 0) {
         Continuation continuation = this.create((CoroutineScope) o, (Continuation) o1);
         Unit unit = Unit.INSTANCE;
         result = ((ExpiryCoroutine) continuation).invokeSuspend(unit);
      } else {
         Continuation continuation = this.create((CoroutineScope) o, (Continuation) o1);
         Unit unit = Unit.INSTANCE;
         result = ((ExpiryCoroutine) continuation).invokeSuspend(unit);
      }

      return result;
   }

   @Override
   public final Object invokeSuspend(Object o) {
      Object result;
      if (this.kind != 0) {
         // Rethrows a failure handed in on resume. Neither body suspends, so each returns its
         // value directly.
         ResultKt.throwOnFailure(o);
         long delayMillis = this.delayMillis;
         // Example: with delayMillis 5000 and a clock reading 1,000,000 ms, the handle is
         // scheduled for 1,005,000 ms.
         long triggerAt = System.currentTimeMillis() + delayMillis;
         TaskHandle handle = ((DelayedTask) this.input).handle;
         // When the task has no handle, nothing is scheduled, but the body still returns Unit.
         if (handle != null) {
            handle.schedule(triggerAt, (ExpiryListener) this.target);
         }

         result = Unit.INSTANCE;
      } else {
         ResultKt.throwOnFailure(o);
         long delayMillis = this.delayMillis;
         Object input = this.input;
         // The boolean from expireBefore becomes the coroutine's result in place of Unit.
         result = ((AccountNotificationStore) this.target).notificationDao.expireBefore((AccountKey) input, delayMillis);
      }

      return result;
   }
}
