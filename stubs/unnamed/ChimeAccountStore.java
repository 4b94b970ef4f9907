// Stand-in for the notifications library's account storage: finds an account, and handles one.
package unnamed;

import kotlin.coroutines.Continuation;

public interface ChimeAccountStore {
    Object handleAccount(AccountKey account, Continuation continuation);

    Object getAccount(AccountKey account, Continuation continuation);
}
