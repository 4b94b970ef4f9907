package unnamed;

import com.google.android.gms.auth.GoogleAuthUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Account work for the sign-in plugin, run on its executor; kind picks it: 3 clears a token
 * (target: the sign-in helper), 5 gives an account's id and 6 its identity map (target: the
 * plugin).
 */
public final class AccountLookupTask implements Callable {
    private final Object target;
    private final String value;
    private final int kind;

    public AccountLookupTask(Object target, String value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        switch (kind) {
            case 3:
                GoogleAuthUtil.clearToken(((SignOutResult) target).context, value);
                return null;
            case 5:
                return GoogleAuthUtil.getAccountId(((SsoAuthPlugin) target).signInHelper.context, value);
            default:
                Map<String, Object> identity = new HashMap<>();
                identity.put("email", value);
                identity.put("id", new AccountLookupTask(target, value, 5).call());
                return identity;
        }
    }
}
