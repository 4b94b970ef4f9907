/*
 * Resets two fields of an ActionBarOverlayLayout once its animation stops, whether it finished or
 * was cancelled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v7.widget.ActionBarOverlayLayout;

public final class OverlayAnimatorListener extends AnimatorListenerAdapter {

    public OverlayAnimatorListener(ActionBarOverlayLayout layout) {
        this.layout = layout;
    }

    final ActionBarOverlayLayout layout;

    @Override
    public final void onAnimationEnd(Animator animation) {
        // End and cancel both set i to null and f to false, so either outcome leaves the layout
        // the same.
        this.layout.i = null;
        this.layout.f = false;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        this.layout.i = null;
        this.layout.f = false;
    }
}
