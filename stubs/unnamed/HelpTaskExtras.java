// Stand-in for the Play services task that gathers binary product data for a help request off the
// main thread: the entries get the cache directory, and the help request is told collection ended.
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.googlehelp.GoogleHelp;

import java.util.List;

public final class HelpTaskExtras implements Runnable {
    private final Context context;
    private final GoogleHelp help;
    private final GoogleApiUtils source;
    private final long startTimeMillis;

    public HelpTaskExtras(Context context, GoogleHelp help, GoogleApiUtils source, long startTimeMillis) {
        this.context = context;
        this.help = help;
        this.source = source;
        this.startTimeMillis = startTimeMillis;
    }

    @Override
    public void run() {
        try {
            List entries = source.getApiFeatures();
            if (entries != null) {
                for (Object entry : entries) {
                    ((PsdEntry) entry).cacheDir = context.getCacheDir();
                }
            }
        } catch (RuntimeException e) {
            Log.w("gH_GetAsyncHelpPsbd", "Failed to get async help psbd.", e);
        }
        help.B = false;
    }
}
