package unnamed;

import android.accounts.AccountManager;
import android.content.Intent;

/** Makes the intent of the system's account picker, for the device's Google accounts. */
public final class AccountPickerIntentBuilder {
    public static final String ACCOUNT_TYPE = "com.google";

    public Intent build(IntentParams params) {
        return AccountManager.newChooseAccountIntent(null, null, new String[] {ACCOUNT_TYPE}, null, null, null, null);
    }
}
