/*
 * Value pair of an upright image size and an integer orientation.
 */
package unnamed;

import android.util.Size;

import kotlin.jvm.internal.Intrinsics;

final class ImageHeader
{
    public final Size uprightSize;
    public final int orientation;
    
    public ImageHeader(final Size uprightSize, final int orientation) {
        this.uprightSize = uprightSize;
        this.orientation = orientation;
    }
    
    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (this != o) {
            if (o instanceof ImageHeader) {
                final ImageHeader imageHeader = (ImageHeader)o;
                // Sizes are compared with Intrinsics.areEqual, which accepts null.
                if (Intrinsics.areEqual(this.uprightSize, imageHeader.uprightSize) && this.orientation == imageHeader.orientation) {
                    return b;
                }
            }
            b = false;
        }
        return b;
    }
    
    @Override
    public final int hashCode() {
        // Unlike equals, this needs a non-null uprightSize or it throws NullPointerException.
        return this.uprightSize.hashCode() * 31 + this.orientation;
    }
    
    @Override
    public final String toString() {
        // The orientation is printed wrapped as ExifOrientation; for example 640x480 with 6 gives
        // ImageHeader(uprightSize=640x480, orientation=ExifOrientation(value=6)).
        final String string = "ExifOrientation(value=" + this.orientation + ")";
        return "ImageHeader(uprightSize=" + this.uprightSize + ", orientation=" + string + ")";
    }
}
