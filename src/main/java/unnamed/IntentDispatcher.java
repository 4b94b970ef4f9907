package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.google.nbu.paisa.flutter.manzana.app.MainActivity;

/** Routes the intents that reach the launcher to the app's screens host, with their action, data and extras. */
public final class IntentDispatcher {
    private static final ClassLogger logger = ClassLogger.forClassName("unnamed/IntentDispatcher");
    private final Activity activity;

    public IntentDispatcher(Activity activity) {
        this.activity = activity;
    }

    public void dispatch(Intent intent, ActionEvent source) {
        logger.atInfo().log("Routing %s (action %d)", intent, source.action);
        activity.startActivity(new Intent(intent).setClass(activity, MainActivity.class));
    }
}
