package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;

import com.google.android.apps.nbu.paisa.merchant.account.selector.MerchantAccountSelectorActivity;

/**
 * The account selector screen's peer: its loggers, whether the account picker is started (when the
 * device holds accounts to pick from) and what the selector's events do to the screen.
 */
public final class MerchantAccountSelectorActivityPeer {
    public final MerchantAccountSelectorActivity activity;
    public MerchantAccountSelectorActivity selectorActivity;
    public final ScreenLogger screenLogger = new ScreenLogger();
    public final InteractionLogger interactionLogger = new InteractionLogger();
    public final AccountPickerIntentBuilder intentBuilder = new AccountPickerIntentBuilder();
    public final LaunchConfig launchConfig;
    public boolean launchHandled;

    public MerchantAccountSelectorActivityPeer(MerchantAccountSelectorActivity activity) {
        this.activity = activity;
        this.launchConfig = new LaunchConfig(
                AccountManager.get(activity).getAccountsByType(AccountPickerIntentBuilder.ACCOUNT_TYPE).length > 0);
    }

    /** The selector was closed. */
    public void onSelectorEvent(AccountSelectorEvent event) {
        activity.finish();
    }

    /** An account was picked: the screen closes with it. */
    public void onAccount(AccountSwitchEvent event) {
        launchHandled = true;
        Account account = event.account;
        activity.setResult(Activity.RESULT_OK, new Intent()
                .putExtra(AccountManager.KEY_ACCOUNT_NAME, account.name)
                .putExtra(AccountManager.KEY_ACCOUNT_TYPE, account.type));
        activity.finish();
    }

    /** The accounts changed: the picker is shown again. */
    public void onUpdate(AccountSelectorUpdateEvent event) {
        activity.startActivityForResult(intentBuilder.build(IntentParams.DEFAULT_INSTANCE), 8362);
    }

    /** The toolbar's back leaves the screen as the back key does. */
    public void onBack() {
        activity.onBackPressed();
    }

    /** Whether the screen starts the account picker. */
    public static final class LaunchConfig {
        public final boolean enabled;

        LaunchConfig(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
