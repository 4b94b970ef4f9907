package unnamed;

import android.content.Context;

/**
 * Stand-in for the growth (in-app promotions) library's initializer: it only records the context
 * it was initialized with.
 */
public final class StartupDefaults {
    public Context context;

    public void initialize(Context context) {
        this.context = context;
    }
}
