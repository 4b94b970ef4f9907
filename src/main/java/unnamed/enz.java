/*
 * Looks up the account id that GoogleAuthUtil reports for the email, using the context of the
 * target's sign-in helper; the target must be an SsoAuthPlugin.
 */
package unnamed;

import com.google.android.gms.auth.GoogleAuthUtil;

import java.util.concurrent.Callable;

/** The GAIA id of one account, by its email. */
final class enz implements Callable {
    private final Object target;
    private final String email;

    enz(Object target, String email, int kind) {
        this.target = target;
        this.email = email;
    }

    @Override
    public Object call() throws Exception {
        return GoogleAuthUtil.getAccountId(((SsoAuthPlugin) target).signInHelper.context, email);
    }
}
