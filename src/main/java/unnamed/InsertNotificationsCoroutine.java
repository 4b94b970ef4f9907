/*
 * Stores a batch of incoming threads for one account. For each thread it decides whether to remove
 * it, drop it or insert it, and logs a record for each outcome. It runs as a resumable state
 * machine. A label of 1 resumes after the listener's removal callback, 2 after the client drop
 * check, and 3 after the final change notice. Ids of threads that were inserted or replaced are
 * collected, and when any exist they are announced to the inbox listener once the loop ends.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The scope argument given to create and invoke is ignored; only the captured fields drive the
 * work.
 */
final class InsertNotificationsCoroutine extends SuspendLambda implements Function2 {
   final AccountNotificationStore owner;
   final AccountKey recipient;
   int label;
   final NotificationUpdate filter;
   /**
    * notification, iterator and list keep the current thread, the iterator and the kept-id list
    * across suspensions. outcome keeps the Optional dismiss reason across the removal callback.
    */
   Object notification;
   Object outcome;
   final List notifications;
   Object iterator;
   Object list;

   public InsertNotificationsCoroutine(List notifications, AccountNotificationStore owner, AccountKey recipient, NotificationUpdate filter, Continuation continuation) {
      super(2, continuation);
      this.notifications = notifications;
      this.owner = owner;
      this.recipient = recipient;
      this.filter = filter;
   }

   @Override
   public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
      // A fresh instance starts with label 0, so it begins again at the first thread.
      return new InsertNotificationsCoroutine(this.notifications, this.owner, this.recipient, this.filter, continuation);
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Continuation<Unit> continuation = this.create((CoroutineScope) o, (Continuation) o1);
      Unit unit = Unit.INSTANCE;
      return ((InsertNotificationsCoroutine) continuation).invokeSuspend(unit);
   }

   @Override
   public final Object invokeSuspend(Object o) {
      // Returning this marker tells the caller that the coroutine suspended and will come back
      // through invokeSuspend.
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      Object notification = null;
      Object iterator = null;
      Object list = null;
      Object dropResult = null;
      Object outcome = null;
      Object savedNotification = null;
      Object savedIterator = null;
      Object savedList = null;
      // 0 = take the next thread, 1 = after the removal callback, 2 = after the client drop check.
      int state;
      // Any label other than 0, 1 or 2 (that is, 3, after the final notice) just finishes with
      // Unit.
      if (label != 0) {
         if (label != 1) {
            if (label != 2) {
               ResultKt.throwOnFailure(o);
               Object unit = Unit.INSTANCE;
               return unit;
            }
            // Resuming after the client drop check: restore the loop locals and take the boolean
            // decision from the resume value.
            notification = this.notification;
            iterator = this.iterator;
            list = this.list;
            ResultKt.throwOnFailure(o);
            dropResult = o;
            state = 2;
         } else {
            // Resuming after the removal callback: restore the saved thread, iterator, list and
            // reason so the removal record can be logged.
            outcome = this.outcome;
            savedNotification = this.notification;
            savedIterator = this.iterator;
            savedList = this.list;
            ResultKt.throwOnFailure(o);
            state = 1;
         }
      } else {
         ResultKt.throwOnFailure(o);
         // On a fresh start, the kept list gathers the ids of threads that end up inserted or
         // replaced.
         ArrayList keptThreadIds = new ArrayList<>();
         iterator = this.notifications.iterator();
         list = keptThreadIds;
         state = 0;
      }

      while (true) {
         switch (state) {
            case 0: {
               if (((Iterator) iterator).hasNext()) {
                  // A one-element array is used because removeByKeys takes its keys as varargs.
                  String[] ids = new String[1];
                  ChimeThread thread = (ChimeThread) ((Iterator) iterator).next();
                  notification = thread;
                  String threadId = ids[0] = thread.threadId;
                  AccountNotificationStore owner = this.owner;
                  ClassLogger logger = AccountNotificationStore.logger;
                  Optional dismissReason;
                  // A thread already marked DELETED counts as dismissed remotely, whatever its
                  // expiry.
                  if (thread.state == DeletionStatus.DELETED) {
                     dismissReason = Optional.of(DismissReason.DISMISSED_REMOTE);
                  } else {
                     long expiry = thread.expiryMillis;
                     // An expiry of zero or less means the thread does not expire.
                     if (expiry <= 0L) {
                        dismissReason = Absent.INSTANCE;
                     } else {
                        TimeUnit millis = TimeUnit.MILLISECONDS;
                        TimeUnit micros = TimeUnit.MICROSECONDS;
                        // The expiry is divided by 1000 before it is compared with the clock's
                        // epoch milliseconds. For example, 5,000,000 becomes 5,000, and the thread
                        // counts as expired once the clock reads 5,000 ms or more, equality
                        // included.
                        if (expiry / 1000L <= owner.clock.now().toEpochMilli()) {
                           dismissReason = Optional.of(DismissReason.EXPIRED);
                        } else {
                           dismissReason = Absent.INSTANCE;
                        }
                     }
                  }

                  // A dismissed thread is removed from storage instead of being inserted, and it
                  // never joins the kept list.
                  if (dismissReason.isPresent()) {
                     NotificationDao dao = owner.notificationDao;
                     AccountKey recipient = this.recipient;
                     // Only when the DAO reports a removal does the code notify the listener and
                     // log a REMOVED record; otherwise it logs a drop record matching the reason.
                     if (dao.removeByKeys(recipient, Arrays.copyOf(ids, 1))) {
                        WeakReference listenerRef = owner.listenerRef;
                        if (listenerRef != null) {
                           InboxListener listener = (InboxListener) listenerRef.get();
                           if (listener != null) {
                              List removed = CollectionUtil.listOf(threadId);
                              // The loop locals are saved and label set to 1 before the listener
                              // call, so a suspension resumes at the removal record.
                              this.list = list;
                              this.iterator = iterator;
                              this.notification = notification;
                              this.outcome = dismissReason;
                              this.label = 1;
                              if (listener.deliverNotifications(recipient, removed, 5, this) == suspended) {
                                 return suspended;
                              }
                           }
                        }

                        // When there is no live listener, or the call finished without suspending,
                        // control goes straight to the same removal record.
                        savedList = list;
                        savedIterator = iterator;
                        savedNotification = notification;
                        outcome = dismissReason;
                        state = 1;
                        continue;
                     }

                     // Nothing was removed. An expired thread is logged as DROPPED_EXPIRED, and a
                     // remotely dismissed one below as DROPPED_BY_STATE.
                     if (dismissReason.get() == DismissReason.EXPIRED) {
                        // Every record built in this coroutine sets sourceType to 3.
                        RecordBuilder builder = owner.recordBuilders.newDropBuilder(DropReason.DROPPED_EXPIRED);
                        builder.setAccount(recipient);
                        builder.setThread(thread);
                        ((MutableRecord) builder).sourceType = 3;
                        builder.build();
                        state = 0;
                        continue;
                     }

                     if (dismissReason.get() == DismissReason.DISMISSED_REMOTE) {
                        RecordBuilder builder = owner.recordBuilders.newDropBuilder(DropReason.DROPPED_BY_STATE);
                        builder.setAccount(recipient);
                        builder.setThread(thread);
                        ((MutableRecord) builder).sourceType = 3;
                        builder.build();
                        state = 0;
                        continue;
                     }

                     state = 0;
                     continue;
                  }

                  // A thread that is not dismissed is first checked with shouldDropThread. label
                  // is set to 2 before the call, so a suspension resumes at the drop decision.
                  AccountKey recipient = this.recipient;
                  this.list = list;
                  this.iterator = iterator;
                  this.notification = notification;
                  this.outcome = null;
                  this.label = 2;
                  dropResult = owner.shouldDropThread(recipient, thread, this);
                  if (dropResult != suspended) {
                     state = 2;
                     continue;
                  }

                  return suspended;
               }

               // After the last thread, the listener hears about the kept ids only if at least one
               // was stored.
               if (!((Collection) list).isEmpty()) {
                  AccountNotificationStore owner = this.owner;
                  ClassLogger logger = AccountNotificationStore.logger;
                  WeakReference listenerRef = owner.listenerRef;
                  if (listenerRef != null) {
                     InboxListener listener = (InboxListener) listenerRef.get();
                     if (listener != null) {
                        AccountKey recipient = this.recipient;
                        // The saved locals are cleared and label set to 3, so a resume after this
                        // point only returns Unit.
                        this.list = null;
                        this.iterator = null;
                        this.notification = null;
                        this.outcome = null;
                        this.label = 3;
                        ((PushMessagingPlugin) listener.plugin).notifyInboxChanged("onInboxNotificationsReceived", recipient, (List) list, 5);
                        Object unit = Unit.INSTANCE;
                        // The plugin call happens first, then the await on a future of Unit, which
                        // is the only place this branch can suspend.
                        Object awaited = Awaiter.await(FutureCallbacks.toFuture(unit), this);
                        if ((awaited == suspended ? awaited : unit) == suspended) {
                           return suspended;
                        }
                     }
                  }
               }

               Object unit = Unit.INSTANCE;
               return unit;
            }
            case 1: {
               ClassLogger logger = AccountNotificationStore.logger;
               // Logs a REMOVED record carrying the thread and the reason taken from the saved
               // Optional.
               RecordBuilder builder = this.owner.recordBuilders.newBuilder(ThreadState.REMOVED);
               builder.setAccount(this.recipient);
               builder.setThread((ChimeThread) savedNotification);
               MutableRecord record = (MutableRecord) builder;
               record.sourceType = 3;
               record.dismissReason = (DismissReason) ((Optional) outcome).get();
               builder.build();
               // The live locals are reloaded from the saved copies because a resume fills only
               // those, and then the loop moves on to the next thread.
               iterator = savedIterator;
               list = savedList;
               state = 0;
               continue;
            }
            default: {
               // The value is either the resume value or the direct result of shouldDropThread;
               // true drops the thread as DROPPED_BY_CLIENT.
               boolean dropped = (Boolean) dropResult;
               AccountNotificationStore owner = this.owner;
               if (dropped) {
                  ClassLogger logger = AccountNotificationStore.logger;
                  RecordBuilder builder = owner.recordBuilders.newDropBuilder(DropReason.DROPPED_BY_CLIENT);
                  builder.setAccount(this.recipient);
                  builder.setThread((ChimeThread) notification);
                  ((MutableRecord) builder).sourceType = 3;
                  builder.build();
                  state = 0;
                  continue;
               }

               ClassLogger logger = AccountNotificationStore.logger;
               AccountKey recipient = this.recipient;
               ChimeThread thread = (ChimeThread) notification;
               // insertOrReplace reports how the write went, and its ordinal picks the record to
               // log.
               StoreResult storeResult = owner.notificationDao.insertOrReplace(recipient, thread);
               int ordinal = storeResult.ordinal();
               // Ordinal 0 logs ADDED_TO_STORAGE, 1 logs REPLACED_IN_STORAGE, 2 logs a
               // DROPPED_BY_VERSION drop and 3 logs a DATABASE_ERROR drop. Any other ordinal
               // throws NoWhenBranchMatchedException.
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     if (ordinal != 2) {
                        if (ordinal != 3) {
                           throw new NoWhenBranchMatchedException();
                        }

                        RecordBuilder builder = owner.recordBuilders.newDropBuilder(DropReason.DATABASE_ERROR);
                        builder.setAccount(recipient);
                        builder.setThread(thread);
                        ((MutableRecord) builder).sourceType = 3;
                        builder.build();
                     } else {
                        RecordBuilder builder = owner.recordBuilders.newDropBuilder(DropReason.DROPPED_BY_VERSION);
                        builder.setAccount(recipient);
                        builder.setThread(thread);
                        ((MutableRecord) builder).sourceType = 3;
                        builder.build();
                     }
                  } else {
                     RecordBuilder builder = owner.recordBuilders.newBuilder(ThreadState.REPLACED_IN_STORAGE);
                     builder.setAccount(recipient);
                     builder.setThread(thread);
                     ((MutableRecord) builder).sourceType = 3;
                     builder.build();
                  }
               } else {
                  RecordBuilder builder = owner.recordBuilders.newBuilder(ThreadState.ADDED_TO_STORAGE);
                  builder.setAccount(recipient);
                  builder.setThread(thread);
                  ((MutableRecord) builder).sourceType = 3;
                  builder.build();
               }

               // Only INSERTED and REPLACED add the id to the kept list; any other result is
               // logged but not announced.
               if (storeResult != StoreResult.INSERTED && storeResult != StoreResult.REPLACED) {
                  state = 0;
                  continue;
               }

               String threadId = thread.threadId;
               ((ArrayList) list).add(threadId);
               state = 0;
               continue;
            }
         }
      }
   }
}
