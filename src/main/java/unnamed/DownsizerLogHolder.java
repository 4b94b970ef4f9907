/*
 * Holds the static ClassLogger that DownsizeImageContinuation uses to warn when the EXIF
 * orientation can't be read.
 */
package unnamed;

public final class DownsizerLogHolder {
    public static final ClassLogger LOGGER = ClassLogger.forClassName("com/google/nbu/paisa/flutter/manzana/plugin/imageprocessor/BitmapFactoryImageDownsizerKt");
}
