package unnamed;

import android.view.View;

/** Reads the theme of a view's context. */
public final class ThemeAttrs {
    private ThemeAttrs() {
    }

    /** The colour the view's theme gives the attribute, 0 when it has none. */
    public static int resolveColor(View view, int attr) {
        return ViewUtils.resolveColor(view.getContext(), attr);
    }
}
