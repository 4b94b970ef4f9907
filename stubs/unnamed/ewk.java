/*
 * Stand-in for Play services auth's GoogleSignInClient (obfuscated ewk, as its callers write it):
 * b is the context, e the options; b() is the sign-in mode (4: Play services present, plain
 * sign-in intent); signOut finishes at once, as there is no sign-in session kept on the device.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class ewk {
    public final Context b;
    public final Object e;

    public ewk(Context context, GoogleSignInOptions options) {
        this.b = context;
        this.e = options;
    }

    public int b() {
        return 4;
    }

    public PendingTask signOut() {
        return PendingTask.forResult(null);
    }
}
