package unnamed;

import android.content.Intent;

/** Carries the account id a screen is opened for in its intent. */
public final class AccountIntents {
    private static final String EXTRA_ACCOUNT_ID = "account_id";

    private AccountIntents() {
    }

    /** The intent's account id, or null when it carries none. */
    public static AccountId getAccountId(Intent intent) {
        return intent.hasExtra(EXTRA_ACCOUNT_ID) ? new AccountId(intent.getIntExtra(EXTRA_ACCOUNT_ID, -1)) : null;
    }

    public static void putAccountId(Intent intent, AccountId accountId) {
        intent.putExtra(EXTRA_ACCOUNT_ID, accountId.id);
    }
}
