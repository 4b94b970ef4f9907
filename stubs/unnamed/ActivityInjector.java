package unnamed;

import android.app.Activity;

/**
 * Stand-in for the peer DI framework's activity injector: injects an activity once, with the tracer
 * whose sections its lifecycle runs in.
 */
public final class ActivityInjector implements ComponentInjector {
    private final Activity activity;
    private ActivityTracer tracer;

    public ActivityInjector(Activity activity) {
        this.activity = activity;
    }

    public void inject(ActivityTracer tracer) {
        if (this.tracer != null) {
            throw new IllegalStateException(activity + " was already injected");
        }
        this.tracer = tracer;
    }
}
