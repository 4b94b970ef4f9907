package unnamed;

import android.content.Intent;

/** Hands a session to the screen an intent starts, as its "account" extra. */
public final class SessionIntents {
    private SessionIntents() {}

    public static void attach(Session session, Intent intent) {
        if (session.account != null) {
            intent.putExtra("account", session.account);
        }
    }
}
