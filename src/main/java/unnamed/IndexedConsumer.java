package unnamed;

import android.view.View;

import java.util.function.Consumer;

/** Applies a present optional value to a view; kind 7: a business-profile row's link title, read out for its description. */
public final class IndexedConsumer implements Consumer<Object> {
    private final Object target;
    private final int kind;

    public IndexedConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 7) {
            ((View) target).setContentDescription((CharSequence) value);
        }
    }
}
