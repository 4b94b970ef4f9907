package unnamed;

import android.app.Activity;

/** A task whose kind says what it does to its target. */
public final class IndexedTask implements Runnable {
    private final Object target;
    private final int kind;
    private final Object value;

    public IndexedTask(Object target, int kind, Object unused) {
        this(target, null, kind, unused);
    }

    public IndexedTask(Object target, Object value, int kind, Object unused) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 10:
                // The callback gets the value on the executor the task was submitted to.
                ((java.util.function.Consumer) target).accept(value);
                return;
            case 16:
                // The payment-success screen closes itself.
                ((Activity) target).finish();
                return;
        }
    }
}
