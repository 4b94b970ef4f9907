package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects a DI-managed activity once its context is available; the kind says which activity base
 * it serves.
 */
public final class InjectionListener implements OnContextAvailableListener {
    private final Object target;
    private final int kind;

    public InjectionListener(Object target, int kind, Object unused) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        switch (kind) {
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
