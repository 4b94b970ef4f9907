/*
 * Supplies a round outline sized from the CircularImageView it was built with, reading that view's
 * centre and radius on every call rather than using the View argument.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.apps.nbu.paisa.common.ui.circularimageview.CircularImageView;

/** The outline of a CircularImageView: its circle, so shadows and clipping are round. */
public final class CircleOutlineProvider extends ViewOutlineProvider {
    private final CircularImageView view;

    public CircleOutlineProvider(CircularImageView view) {
        this.view = view;
    }

    @Override
    public void getOutline(View v, Outline outline) {
        // The casts truncate: centre 50.5 and radius 20.2 give left 30 and size 40, so the oval
        // spans 30 to 70.
        int left = (int) (view.centerX - view.radius);
        int top = (int) (view.centerY - view.radius);
        int size = (int) (view.radius + view.radius);
        outline.setOval(left, top, left + size, top + size);
    }
}
