package unnamed;

import android.app.Activity;

/**
 * Stand-in for Hilt's activity component manager (obfuscated name nlk, as its callers write it):
 * the activity's component is the application's DI component, taken when the activity is created
 * and let go when it is destroyed.
 */
public final class nlk {
    private final Activity activity;
    private Object component;

    public nlk(Activity activity) {
        this.activity = activity;
    }

    /** The activity's component. */
    public synchronized Object c() {
        if (component == null) {
            component = ((ComponentManagerHolder) activity.getApplication()).getInjector();
        }
        return component;
    }

    /** At the activity's creation: takes its component. */
    public void b() {
        c();
    }

    /** At the activity's destruction: lets the component go. */
    public synchronized void a() {
        component = null;
    }
}
