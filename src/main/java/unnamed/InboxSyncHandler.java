package unnamed;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.coroutines.Continuation;

public interface InboxSyncHandler {
   void setListener(WeakReference listener);

   Object syncAll(InboxAccount account, Continuation continuation);

   Object fetchNotifications(InboxAccount account, Continuation continuation);

   Object deleteNotifications(InboxAccount account, List threadIds, Continuation continuation);

   Object updateNotifications(InboxAccount account, InboxUpdate request, Continuation continuation);
}
