package unnamed;

import android.app.Activity;
import android.app.Application;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Registered on the application: counts activity resumes and tells its listeners of each
 * lifecycle event and memory trim.
 */
public final class LifecycleTracker extends LifecycleCallbacks {
    public final State state = new State();

    public LifecycleTracker(Application application) {
        application.registerActivityLifecycleCallbacks(this);
        application.registerComponentCallbacks(this);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        state.resumeCount.incrementAndGet();
        super.onActivityResumed(activity);
    }

    /** What the tracker has counted. */
    public static final class State {
        public final AtomicInteger resumeCount = new AtomicInteger();
    }
}
