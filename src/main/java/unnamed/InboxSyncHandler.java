/*
 * Declares per-account sync operations, each taking a Continuation. setListener takes the listener
 * wrapped in a WeakReference, so the handler does not keep it reachable.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.coroutines.Continuation;

public interface InboxSyncHandler {
   void setListener(WeakReference listener);

   Object syncAll(AccountKey account, Continuation continuation);

   Object fetchNotifications(AccountKey account, Continuation continuation);

   Object deleteNotifications(AccountKey account, List threadIds, Continuation continuation);

   Object updateNotifications(AccountKey account, ThreadStateUpdate request, Continuation continuation);
}
