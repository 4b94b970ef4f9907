package unnamed;

public final class DownsizerLogHolder {
    /**
     * Logger used when the EXIF orientation cannot be read.
     */
    public static final kdb LOGGER = kdb.l("com/google/nbu/paisa/flutter/manzana/plugin/imageprocessor/BitmapFactoryImageDownsizerKt");
}
