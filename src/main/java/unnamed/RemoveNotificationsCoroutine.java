/*
 * Applies a status update to a set of thread keys for one account. When the status is not DELETED,
 * it updates the stored rows and tells the listener the threads were updated. When it is DELETED,
 * it reads the rows, removes them, passes the keys to the listener and logs a REMOVED record. A
 * label of 1 resumes after the delete callback with the rows held in result. A label of 2 is set
 * before the update notice.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

final class RemoveNotificationsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   final AccountNotificationStore owner;
   final StatusUpdate update;
   final List keys;
   final DismissReason reason;
   final AccountKey recipient;
   int label;
   Object result;
   final int source;

   public RemoveNotificationsCoroutine(List keys, StatusUpdate update, AccountNotificationStore owner, AccountKey recipient, DismissReason reason, int source, Continuation continuation) {
      super(2, continuation);
      this.keys = keys;
      this.update = update;
      this.owner = owner;
      this.recipient = recipient;
      this.reason = reason;
      this.source = source;
   }

   @Override
   public final Continuation create(Object o, Continuation continuation) {
      return new RemoveNotificationsCoroutine(this.keys, this.update, this.owner, this.recipient, this.reason, this.source, continuation);
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Continuation continuation = this.create((CoroutineScope) o, (Continuation) o1);
      Unit unit = Unit.INSTANCE;
      return ((RemoveNotificationsCoroutine) continuation).invokeSuspend(unit);
   }

   @Override
   public final Object invokeSuspend(Object o) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      Object removed;
      if (label != 0) {
         if (label != 1) {
            // Any other label (2, after the update notice) finishes with Unit.
            ResultKt.throwOnFailure(o);
            suspended = Unit.INSTANCE;
            return suspended;
         }

         removed = this.result;
         ResultKt.throwOnFailure(o);
      } else {
         ResultKt.throwOnFailure(o);
         List keys = this.keys;
         // The keys become a String array for the varargs DAO calls, and each call gets its own
         // copy.
         String[] ids = (String[]) keys.toArray(new String[0]);
         StatusUpdate update = this.update;
         DeletionStatus status = DeletionStatus.forNumber(update.status);
         // A status number that forNumber cannot map counts as DELETION_STATUS_UNKNOWN, which
         // takes the update path.
         DeletionStatus deletionStatus = status == null ? DeletionStatus.DELETION_STATUS_UNKNOWN : status;
         DeletionStatus deleted = DeletionStatus.DELETED;
         AccountNotificationStore owner = this.owner;
         if (deletionStatus != deleted) {
            AccountKey recipient = this.recipient;
            String[] copy = Arrays.copyOf(ids, ids.length);
            owner.notificationDao.updateStatus(recipient, update, copy);
            WeakReference listenerRef = owner.listenerRef;
            if (listenerRef != null) {
               InboxListener listener = (InboxListener) listenerRef.get();
               if (listener != null) {
                  int source = this.source;
                  // label is set to 2 before notifying, so a suspended await resumes straight into
                  // the Unit return.
                  this.label = 2;
                  ((PushMessagingPlugin) listener.plugin).notifyInboxChanged("onInboxNotificationsUpdated", recipient, keys, source);
                  Object unit = Unit.INSTANCE;
                  Object awaited = Awaiter.await(FutureCallbacks.immediateFuture(unit), this);
                  // Returns Unit unless the await suspended.
                  if ((awaited == suspended ? awaited : unit) != suspended) {
                     suspended = Unit.INSTANCE;
                     return suspended;
                  }

                  return suspended;
               }
            }

            // Without a live listener, this path ends here with null and logs no record.
            return null;
         }

         AccountKey recipient = this.recipient;
         int length = ids.length;
         String[] copy = Arrays.copyOf(ids, length);
         NotificationDao dao = owner.notificationDao;
         // The rows are read before removal, so the REMOVED record can carry the threads that
         // existed.
         ImmutableList found = dao.queryByKeys(recipient, copy);
         dao.removeByKeys(recipient, Arrays.copyOf(ids, length));
         WeakReference listenerRef = owner.listenerRef;
         if (listenerRef != null) {
            InboxListener listener = (InboxListener) listenerRef.get();
            if (listener != null) {
               int source = this.source;
               // The found rows are saved in result with label 1, so they can still be logged if
               // the callback suspends.
               this.result = found;
               this.label = 1;
               if (listener.deliverNotifications(recipient, keys, source, this) == suspended) {
                  return suspended;
               }
            }
         }

         removed = found;
      }

      // Reached after deletion, either directly or on resume. It logs one REMOVED record for all
      // found threads with the given dismiss reason.
      RecordBuilder builder = this.owner.recordBuilders.newBuilder(ThreadState.REMOVED);
      builder.setAccount(this.recipient);
      builder.setThreads((List) removed);
      MutableRecord record = (MutableRecord) builder;
      record.sourceType = 3;
      record.dismissReason = this.reason;
      builder.build();
      return Unit.INSTANCE;
   }
}
