package unnamed;

import android.content.Context;

/** The surveys' process-wide state: the application context, set once, and the root value. */
public final class ApplicationState {
    public static final Object lock = new Object();
    public static volatile Context appContext;
    public static ValueHolder valueHolder;

    private ApplicationState() {
    }
}
