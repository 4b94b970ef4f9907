package unnamed;

import android.accounts.Account;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/** The loaded accounts as the identities map: each email to its identity, {"email": email}. */
public final class ListToSetFunction implements Function {
    public ListToSetFunction(int kind) {
    }

    @Override
    public Object apply(Object accounts) {
        Map<String, Map<String, String>> identities = new HashMap<>();
        for (Account account : (List<Account>) accounts) {
            Map<String, String> identity = new HashMap<>();
            identity.put("email", account.name);
            identities.put(account.name, identity);
        }
        return new jxg((Map) identities);
    }
}
