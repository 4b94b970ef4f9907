// Stand-in for the barcode recognizer library's (barhopper) RecognitionOptions: the options its
// callers set; Barhopper reads the format mask and whether unrecognized codes are wanted.
package com.google.android.libraries.barhopper;

public final class RecognitionOptions {
    int barcodeFormats;
    boolean outputUnrecognizedBarcodes;

    public void setBarcodeFormats(int barcodeFormats) {
        this.barcodeFormats = barcodeFormats;
    }

    public void setOutputUnrecognizedBarcodes(boolean outputUnrecognizedBarcodes) {
        this.outputUnrecognizedBarcodes = outputUnrecognizedBarcodes;
    }

    public void setUseQrMobilenetV3(boolean useQrMobilenetV3) {
    }

    public void setEnableQrAlignmentGrid(boolean enable) {
    }

    public void setEnableUseKeypointAsFinderPattern(boolean enable) {
    }

    public void setUseSimplifiedIou(boolean useSimplifiedIou) {
    }

    public void setAllowDecodingWithoutDetectionModel(boolean allow) {
    }

    public void setMultiScaleDecodingOptions(MultiScaleDecodingOptions options) {
    }

    public void setMultiScaleDetectionOptions(MultiScaleDetectionOptions options) {
    }
}
