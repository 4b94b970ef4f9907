// Stand-in for the notifications library's syncer of a thread location (the inbox) with the backend.
package unnamed;

import kotlin.coroutines.Continuation;

public interface InboxSyncer {
    Object sync(AccountRecord account, Long rowId, ThreadLocation location, Continuation continuation);
}
