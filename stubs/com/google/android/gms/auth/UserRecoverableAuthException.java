/*
 * Stand-in for Play services auth's UserRecoverableAuthException: a token the user must first
 * consent to; a holds the intent that asks the user, b how the intent was given (0 none, 1 given).
 */
package com.google.android.gms.auth;

import android.content.Intent;

public class UserRecoverableAuthException extends Exception {
    public final Intent a;
    public final int b;

    public UserRecoverableAuthException(String message, Intent intent) {
        super(message);
        this.a = intent;
        this.b = intent == null ? 0 : 1;
    }
}
