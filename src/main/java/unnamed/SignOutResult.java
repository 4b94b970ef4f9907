package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.GoogleAuthUtil;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

import java.util.List;

/**
 * The sign-in helper: it holds the sign-in client and the one pending operation, fetches tokens on
 * the executor and finishes the pending operation with success or error (a sign-out task's outcome
 * comes here too).
 */
public class SignOutResult implements PluginRegistry.ActivityResultListener {
    static final int REQUEST_CODE_SIGN_IN = 53293;
    static final int REQUEST_CODE_RECOVER_AUTH = 53294;

    public final Context context;
    public final TaskExecutor executor;
    public final kln sequencer = new kln();
    public ewk signInClient;
    public List<String> scopes;
    public Activity activity;
    public PendingOperation pending;

    public SignOutResult(Context context, TaskExecutor executor) {
        this.context = context;
        this.executor = executor;
    }

    public void setPendingOperation(String method, ChannelResult callback, Object data) {
        pending = new PendingOperation(method, callback, data);
    }

    public void success(Object result) {
        PendingOperation operation = pending;
        pending = null;
        operation.callback.sendSuccess(result);
    }

    public void error(String code, String message) {
        PendingOperation operation = pending;
        pending = null;
        operation.callback.sendError(code, message, null);
    }

    /** Fetches a token for the account and the scopes set by init; the user is asked only if canPrompt. */
    public void signIn(ChannelResult callback, String accountName, boolean canPrompt) {
        String scope = "oauth2:" + String.join(" ", scopes);
        Account account = new Account(accountName, "com.google");
        FutureCallbacks.addCallback(
            executor.submit(() -> GoogleAuthUtil.getToken(context, account, scope)),
            new TokenCallback(this, callback, canPrompt, scope),
            executor);
    }

    /** The Google accounts on the device. */
    public Account[] g() throws android.os.RemoteException, faa, fab {
        return AccountManager.get(context).getAccountsByType("com.google");
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (pending == null || (requestCode != REQUEST_CODE_SIGN_IN && requestCode != REQUEST_CODE_RECOVER_AUTH)) {
            return false;
        }
        String accountName = data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        if (requestCode == REQUEST_CODE_SIGN_IN) {
            if (resultCode == Activity.RESULT_CANCELED) {
                error("sign_in_canceled", "The user canceled the sign-in flow.");
            } else if (accountName == null) {
                error("sign_in_failed", "Sign-in returned no account.");
            } else {
                java.util.Map<String, String> account = new java.util.HashMap<>();
                account.put("email", accountName);
                success(account);
            }
            return true;
        }
        if (resultCode == Activity.RESULT_OK && accountName != null) {
            ChannelResult callback = pending.callback;
            pending = null;
            signIn(callback, accountName, false);
        } else {
            error("failed_to_recover_auth", "Failed attempt to recover authentication");
        }
        return true;
    }

    /** Answers a weblogin token request: the token is the URL that signs the user in. */
    public static void handleAuthTokenUrl(MethodChannel.Result result, AccountManager accountManager, AccountManagerFuture future) {
        try {
            Bundle bundle = (Bundle) future.getResult();
            String url = bundle.getString(AccountManager.KEY_AUTHTOKEN);
            accountManager.invalidateAuthToken("com.google", url);
            result.success(url);
        } catch (Exception e) {
            result.error(e.getClass().getName(), e.getMessage(), e);
        }
    }

    /** The operation waiting for an answer: its method, callback and data (the scope for tokens). */
    public static final class PendingOperation {
        public final String method;
        public final ChannelResult callback;
        public final Object data;

        PendingOperation(String method, ChannelResult callback, Object data) {
            this.method = method;
            this.callback = callback;
            this.data = data;
        }
    }
}
