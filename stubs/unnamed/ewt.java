/*
 * Stand-in for Play services auth's sign-in intent helper (obfuscated ewt, as its callers write
 * it): a(context, options) is the sign-in intent, the field a logs the intent kind asked for.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class ewt {
    public static final Logger a = new Logger();

    private ewt() {
    }

    public static Intent a(Context context, GoogleSignInOptions options) {
        ArrayList<String> scopes = new ArrayList<>();
        for (Scope scope : options.scopes) {
            scopes.add(scope.scopeUri);
        }
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")
            .setPackage(context.getPackageName())
            .putStringArrayListExtra("scopes", scopes)
            .putExtra("games", options.games);
    }

    public static final class Logger {
        public void e(String message) {
            Log.d("GoogleSignIn", message);
        }
    }
}
