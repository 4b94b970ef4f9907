// Stand-in for the Play services help client built for a context and looper.
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class HelpClientImpl extends HelpClient {
    public final Context context;
    public final Looper looper;
    public final ClientSettings2 clientSettings;
    public final ConnectionCallbacks callbacks;
    public final ConnectionFailedListener failedListener;

    public HelpClientImpl(Context context, Looper looper, ClientSettings2 clientSettings, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        this.context = context;
        this.looper = looper;
        this.clientSettings = clientSettings;
        this.callbacks = callbacks;
        this.failedListener = failedListener;
    }
}
