// Stand-in for the barcode recognizer library's (barhopper) Barcode: one code found in an image.
package com.google.android.libraries.barhopper;

import android.graphics.Point;

public final class Barcode {
    public int format;
    public String rawValue;
    public boolean isRecognized;
    public Point[] cornerPoints;
    public double confidenceScore;
}
