package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Makes the intent of the in-app screen a destination names (the app's action
 * &lt;package&gt;.&lt;screen&gt;), for the session's account; none when no screen of the app has it.
 */
public final class DestinationIntentFactory {
    public Intent create(Destination destination, Context context, Session session) {
        if (destination.screen.isEmpty()) {
            return null;
        }
        Intent intent = new Intent(context.getPackageName() + "." + destination.screen).setPackage(context.getPackageName());
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return null;
        }
        SessionIntents.attach(session, intent);
        return intent;
    }
}
