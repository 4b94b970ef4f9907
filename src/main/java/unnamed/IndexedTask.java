package unnamed;

import android.app.Activity;

/** A task whose kind says what it does to its target. */
public final class IndexedTask implements Runnable {
    private final Object target;
    private final int kind;

    public IndexedTask(Object target, int kind, Object unused) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 16:
                // The payment-success screen closes itself.
                ((Activity) target).finish();
                return;
        }
    }
}
