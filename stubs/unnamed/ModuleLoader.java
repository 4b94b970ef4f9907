// Stand-in for the notifications library's intent loader: finds the account that an intent names (extra "account_id") among the accounts it
// knows, and resolves the items of a request for it; its work runs in its coroutine contexts.
package unnamed;

import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ModuleLoader {
    public final CoroutineContext coroutineContext = EmptyCoroutineContext.INSTANCE;
    public final CoroutineContext blockingContext = EmptyCoroutineContext.INSTANCE;
    public final Map<String, AccountRecord> accounts = new LinkedHashMap<>();

    /** The known account that the intent names, or null. */
    public AccountRecord accountFor(Intent intent) {
        String accountId = intent == null ? null : intent.getStringExtra("account_id");
        return accountId == null ? null : accounts.get(accountId);
    }

    /** The request's items for the account: each non-empty one, in order. */
    public List resolveModules(AccountRecord account, String first, String second) {
        List<String> modules = new ArrayList<>();
        for (String item : new String[] {first, second}) {
            if (item != null && !item.isEmpty()) {
                modules.add(item);
            }
        }
        return modules;
    }
}
