/*
 * Holds a fixed Context alongside a volatile closed flag that any thread can read or set.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder {
    public volatile boolean closed;
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
