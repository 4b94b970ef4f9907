package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentFactory;

/** Stand-in for the peer DI framework's fragment factory of an activity: makes its fragments by class name. */
public final class ActivityComponentFactory extends FragmentFactory {
    private final Activity activity;

    public ActivityComponentFactory(Activity activity) {
        this.activity = activity;
    }

    public androidx.fragment.app.Fragment instantiate(String className) {
        return instantiate(activity.getClassLoader(), className);
    }
}
