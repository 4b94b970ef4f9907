// Stand-in for the Play services help client of a context.
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.googlehelp.GoogleHelp;

public final class HelpContext extends HelpRequest {
    public final Context context;

    public HelpContext(Context context) {
        this.context = context;
    }

    /** Starts help from the help intent: the request is handed to the help service. */
    public void startHelp(Intent intent) {
        GoogleHelp help = (GoogleHelp) intent.getParcelableExtra("EXTRA_GOOGLE_HELP");
        HelpLauncher.collect(help);
        HelpLauncher.launched.add(android.util.Pair.create(help, null));
    }
}
