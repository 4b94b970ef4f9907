/*
 * Stand-in for Play services auth's GoogleAuthUtil: tokens come from Android's AccountManager. An
 * account on the device with no token for the scope needs the user's consent first.
 */
package com.google.android.gms.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;

import java.io.IOException;

public final class GoogleAuthUtil {
    public static final String CONSENT_ACTION = "com.google.android.gms.auth.CONSENT";

    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, Account account, String scope)
            throws IOException, UserRecoverableAuthException {
        AccountManager accountManager = AccountManager.get(context);
        boolean onDevice = false;
        for (Account each : accountManager.getAccountsByType(account.type)) {
            onDevice |= each.equals(account);
        }
        if (!onDevice) {
            throw new IOException("BadUsername");
        }
        // Only a token already cached in AccountManager comes back, where Play services fetches a
        // new one, so any uncached scope always ends in the consent exception.
        String token = accountManager.peekAuthToken(account, scope);
        if (token == null) {
            Intent consent = new Intent(CONSENT_ACTION)
                .putExtra(AccountManager.KEY_ACCOUNT_NAME, account.name)
                .putExtra(AccountManager.KEY_AUTH_TOKEN_LABEL, scope);
            throw new UserRecoverableAuthException("NeedPermission", consent);
        }
        return token;
    }

    /** The account's id, kept as its "accountId" user data. */
    public static String getAccountId(Context context, String accountName) throws IOException {
        AccountManager accountManager = AccountManager.get(context);
        for (Account each : accountManager.getAccountsByType("com.google")) {
            if (each.name.equals(accountName)) {
                return accountManager.getUserData(each, "accountId");
            }
        }
        throw new IOException("BadUsername");
    }

    public static void clearToken(Context context, String token) {
        AccountManager.get(context).invalidateAuthToken("com.google", token);
    }
}
