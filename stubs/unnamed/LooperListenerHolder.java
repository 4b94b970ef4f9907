// Stand-in for the Play services listener holder bound to a looper: calls to the listener are
// posted to that looper's thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class LooperListenerHolder {
    public final Handler handler;
    public final Object listener;
    public final String listenerType;

    public LooperListenerHolder(Looper looper, Object listener, String listenerType) {
        this.handler = new Handler(looper);
        this.listener = listener;
        this.listenerType = listenerType;
    }
}
