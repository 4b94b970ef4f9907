/*
 * Builds a report URL by appending each map entry as a query parameter to a fixed base address,
 * then pings that URL on this thread once it is started.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;
import java.util.Set;

final class ReportSenderThread extends Thread
{
    final Map params;
    
    public ReportSenderThread(final Map params) {
        this.params = params;
    }
    
    @Override
    public final void run() {
        final Uri.Builder appendQueryParameter = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();
        final Map params = this.params;
        for (final String s : (Set<String>)params.keySet()) {
            // Every value in the map must be a String for this cast to succeed.
            appendQueryParameter.appendQueryParameter(s, (String)params.get(s));
        }
        CommonUtils.pingUrl(appendQueryParameter.build().toString());
    }
}
