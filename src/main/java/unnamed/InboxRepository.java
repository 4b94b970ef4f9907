/*
 * Declares per-account inbox operations. Most of them take a Continuation and return Object in
 * suspend style, so callers must cast the result. currentState and clearCache are plain
 * synchronous calls.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface InboxRepository {
   Object currentState();

   Object refresh(AccountKey account, Continuation continuation);

   void clearCache();

   Object updateStatus(
      AccountKey account,
      List threadIds,
      StatusUpdate update,
      int source,
      DismissReason reason,
      Continuation continuation
   );

   Object fetchLatest(AccountKey account, Continuation continuation);

   Object syncNotifications(AccountKey account, List threads, NotificationUpdate filter, Continuation continuation);

   Object loadBatch(AccountKey account, long millis, Continuation continuation);
}
