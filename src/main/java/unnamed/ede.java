package unnamed;

import android.accounts.AccountManager;

import java.util.concurrent.Callable;

/**
 * The device's Google accounts that have one capability, as an Account[]: kind 10 griffin, 11
 * Google One, 12 unicorn. The capability is the account feature of that name.
 */
final class ede implements Callable {
    private final Object target;
    private final int kind;

    ede(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        String feature = kind == 11 ? "googleone" : kind == 12 ? "unicorn" : "griffin";
        return AccountManager.get(((SsoAuthPlugin) target).signInHelper.context)
            .getAccountsByTypeAndFeatures("com.google", new String[] {feature}, null, null)
            .getResult();
    }
}
