// Stand-in for the notifications library: the account storage (obfuscated name ibt), kept in memory: g reads an account, h removes it.
package unnamed;

import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;

public final class ibt {
    public final Map<String, Object> accounts = new HashMap<>();

    public Object g(int accountType, String accountId, Continuation continuation) {
        return accounts.get(accountType + ":" + accountId);
    }

    public Object h(int accountType, String accountId, Continuation continuation) {
        return accounts.remove(accountType + ":" + accountId);
    }
}
