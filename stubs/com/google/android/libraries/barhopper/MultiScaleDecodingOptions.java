// Stand-in for the barcode recognizer library's (barhopper) MultiScaleDecodingOptions: holds the
// values its callers set; the ZXing decoding behind Barhopper works at the image's own scale.
package com.google.android.libraries.barhopper;

public final class MultiScaleDecodingOptions {
    float[] extraScales = new float[0];
    int minimumDetectedDimension;
    boolean skipProcessingIfBarcodeFound;

    public void setExtraScales(float[] extraScales) {
        this.extraScales = extraScales;
    }

    public void setMinimumDetectedDimension(int minimumDetectedDimension) {
        this.minimumDetectedDimension = minimumDetectedDimension;
    }

    public void setSkipProcessingIfBarcodeFound(boolean skip) {
        this.skipProcessingIfBarcodeFound = skip;
    }
}
