// Stand-in for Play services' help launcher of an activity. There is no help service: each help
// request that reaches it (with its product data collected) is kept in the list of launched
// requests, as the service would receive it, and nothing is shown.
package unnamed;

import android.app.Activity;
import android.util.Pair;

import com.google.android.gms.googlehelp.GoogleHelp;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class HelpLauncher {
    /** Each launched request: the help request (or its options) and the starting flow, if any. */
    public static final List<Pair<Object, StartingFlow>> launched = new CopyOnWriteArrayList<>();

    public final ActivityProvider activityProvider;

    public HelpLauncher(Activity activity) {
        this.activityProvider = new ActivityProvider(activity);
    }

    public void launch(HelpResultParcel options) {
        collect(options.googleHelp);
        launched.add(Pair.create(options, null));
    }

    public void launchWithStartingFlow(GoogleHelp help, StartingFlow flow) {
        collect(help);
        launched.add(Pair.create(help, flow));
    }

    /** 0: the help service is available. */
    public int getAvailabilityStatus() {
        return 0;
    }

    public void handleUnavailable(int status, GoogleHelp help) {
        android.util.Log.w("HelpLauncher", "Help is unavailable, status " + status);
    }

    static void collect(GoogleHelp help) {
        if (help.S != null) {
            GoogleApiUtils.setHelpExtras(help.S.collect(), help);
        }
    }
}
