package unnamed;

import android.os.Handler;

/**
 * A listener and the handler its calls run on.
 */
public final class ListenerEntry {
    public final Object listener;
    public final Handler handler;

    public ListenerEntry(Object listener, Handler handler) {
        this.listener = listener;
        this.handler = handler;
    }
}
