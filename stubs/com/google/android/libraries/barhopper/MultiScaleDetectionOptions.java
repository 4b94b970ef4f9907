// Stand-in for the barcode recognizer library's (barhopper) MultiScaleDetectionOptions: holds the
// scales its callers set; the ZXing decoding behind Barhopper works at the image's own scale.
package com.google.android.libraries.barhopper;

public final class MultiScaleDetectionOptions {
    float[] extraScales = new float[0];

    public void setExtraScales(float[] extraScales) {
        this.extraScales = extraScales;
    }
}
