// Stand-in for Play services' holder of the activity that help is started from.
package unnamed;

import android.app.Activity;

public final class ActivityProvider {
    private final Activity activity;

    public ActivityProvider(Activity activity) {
        this.activity = activity;
    }

    public HelpContext getHost() {
        return new HelpContext(activity);
    }
}
