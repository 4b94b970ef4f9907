// Stand-in for Hilt's application context provider: gives the application context.
package unnamed;

import android.content.Context;

public final class nma implements nmr {
    private final Context context;

    public nma(Context context) {
        this.context = context;
    }

    @Override
    public Context a() {
        return context;
    }

    public Context b() {
        return context;
    }
}
