/*
 * Each instance is tied to one activity object. When a context becomes available, the kind decides
 * which activity class the target is cast to, and that activity's c() then runs once.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects a DI-managed activity once its context is available; the kind says which activity base
 * it serves.
 */
public final class InjectionListener implements OnContextAvailableListener {
    /**
     * The target must be an instance of the class that kind expects, or the cast in
     * onContextAvailable throws.
     */
    private final Object target;
    private final int kind;

    public InjectionListener(Object target, int kind, Object unused) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Each case sets the injected flag before calling c(), so the same target's c() runs at
        // most once even if it is notified again. Kinds outside 3 to 7 do nothing.
        switch (kind) {
            case 3:
                ManagedActivity managedActivity = (ManagedActivity) target;
                if (!managedActivity.injected) {
                    managedActivity.injected = true;
                    managedActivity.c();
                }
                return;
            case 4:
                // The four cases below follow the same guard pattern as case 3; only the cast
                // class differs.
                ManagedActivityTwo managedActivityTwo = (ManagedActivityTwo) target;
                if (!managedActivityTwo.injected) {
                    managedActivityTwo.injected = true;
                    managedActivityTwo.c();
                }
                return;
            case 5:
                ManagedFragmentActivity fragmentActivity = (ManagedFragmentActivity) target;
                if (!fragmentActivity.injected) {
                    fragmentActivity.injected = true;
                    fragmentActivity.c();
                }
                return;
            case 6:
                ManagedActivityThree managedActivityThree = (ManagedActivityThree) target;
                if (!managedActivityThree.injected) {
                    managedActivityThree.injected = true;
                    managedActivityThree.c();
                }
                return;
            case 7:
                ManagedPreferenceActivity activity = (ManagedPreferenceActivity) target;
                if (!activity.injected) {
                    activity.injected = true;
                    activity.c();
                }
                return;
        }
    }
}
