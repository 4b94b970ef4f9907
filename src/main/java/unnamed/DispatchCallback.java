package unnamed;

import android.util.Log;

/**
 * Future callback whose action depends on kind; kind 9 reports a sync target's outcome.
 */
public final class DispatchCallback implements klu {
    final Object target;
    private final int kind;

    public DispatchCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void a(Throwable throwable) {
        Log.w("SyncRegistry", "Sync failed", throwable);
    }

    @Override
    public void b(Object value) {
        Log.d("SyncRegistry", "Sync finished");
    }
}
