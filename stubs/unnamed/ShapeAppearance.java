package unnamed;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for Material's ShapeAppearanceModel: a shape with one corner radius. From attributes it
 * gives fully rounded (pill) corners, the search bar's shape, as no shape attributes are defined.
 */
public final class ShapeAppearance {
    final float cornerRadius;

    public ShapeAppearance(ShapeAppearanceBuilder builder) {
        this.cornerRadius = builder.cornerRadius;
    }

    public static ShapeAppearanceBuilder fromAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        ShapeAppearanceBuilder builder = new ShapeAppearanceBuilder();
        builder.cornerRadius = Float.MAX_VALUE;
        return builder;
    }
}
