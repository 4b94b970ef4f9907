package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/** Makes the pending intents that notifications send. */
public final class PendingIntents {
    private PendingIntents() {
    }

    /** An immutable pending intent that starts the activity of the intent, updating an earlier equal one. */
    public static PendingIntent create(Context context, Intent intent) {
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
