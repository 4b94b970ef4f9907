package unnamed;

import android.view.View;
import android.view.ViewParent;

/**
 * Stand-in for Material's MaterialShapeUtils.setParentAbsoluteElevation: gives the shape drawable
 * the summed elevation of the view's parents.
 */
public final class ViewUtils2 {
    private ViewUtils2() {
    }

    public static void attachShape(View view, ShapeDrawable2 drawable) {
        float elevation = 0;
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            elevation += ((View) parent).getElevation();
        }
        drawable.parentElevation = elevation;
    }
}
