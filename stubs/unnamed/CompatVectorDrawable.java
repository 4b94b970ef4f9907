package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for AndroidX's VectorDrawableCompat, only as a type: the callers check for it to know
 * a drawable must be rasterized. No loader makes one here.
 */
public abstract class CompatVectorDrawable extends Drawable {
}
