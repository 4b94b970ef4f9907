package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * The gateway screen's lifecycle: a fresh start hands the intent on to the screen that shows it, the
 * gateway then closes; a gateway restored after routing does not route again.
 */
public final class PeerLifecycle {
    private static final String ROUTED_KEY = "gateway_routed";
    private final Activity activity;
    private final IntentDispatcher dispatcher;
    private boolean routed;

    public PeerLifecycle(Activity activity, IntentDispatcher dispatcher) {
        this.activity = activity;
        this.dispatcher = dispatcher;
    }

    public void dispatchCreate(Bundle savedInstanceState) {
        routed = savedInstanceState != null && savedInstanceState.getBoolean(ROUTED_KEY);
        if (!routed) {
            routed = true;
            dispatcher.dispatch(activity.getIntent(), new ActionEvent(9));
        }
    }

    public void dispatchPostCreate(Bundle savedInstanceState) {
        activity.finish();
    }

    public void dispatchSaveInstanceState(Bundle outState) {
        outState.putBoolean(ROUTED_KEY, routed);
    }
}
