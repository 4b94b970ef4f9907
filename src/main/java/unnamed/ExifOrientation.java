package unnamed;

/** EXIF orientation values (1 to 8). */
public final class ExifOrientation {
    private ExifOrientation() {
    }

    /** Orientations 5 to 8 turn the image a quarter, so its upright width and height swap. */
    public static boolean swapsDimensions(int orientation) {
        return orientation >= 5 && orientation <= 8;
    }
}
