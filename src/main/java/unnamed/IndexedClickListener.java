package unnamed;

import android.app.Activity;
import android.view.View;

/** A click listener whose kind says what a click does to its target. */
public final class IndexedClickListener implements View.OnClickListener {
    private final Object target;
    private final int kind;

    public IndexedClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 14:
                // The payment-success screen's close button.
                ((Activity) target).finish();
                return;
        }
    }
}
