// Stand-in for the barcode recognizer library (barhopper): finds and decodes the codes in a
// grey-scale (luma) image with ZXing core (com.google.zxing, the ZXing project's library). Formats
// use the recognizer's flags (256 = QR code, ...), as its callers' RecognitionOptions set them.
package com.google.android.libraries.barhopper;

import android.graphics.Point;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class Barhopper {
    private static final int[] FLAGS = {1, 2, 4, 8, 16, 32, 64, 128, 256, 512, 1024, 2048, 4096};
    private static final BarcodeFormat[] FORMATS = {
        BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODABAR,
        BarcodeFormat.DATA_MATRIX, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.ITF,
        BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.PDF_417,
        BarcodeFormat.AZTEC};

    private Barhopper() {
    }

    /** Recognizes codes in width x height luma bytes (rows of width bytes). */
    public static Barcode[] recognize(int width, int height, byte[] bytes, RecognitionOptions options) {
        return recognize(new PlanarYUVLuminanceSource(bytes, width, height, 0, 0, width, height, false), options);
    }

    /** Recognizes codes in a luma buffer whose rows are rowStride bytes apart. */
    public static Barcode[] recognize(
            int width, int height, int rowStride, ByteBuffer buffer, RecognitionOptions options) {
        byte[] bytes = new byte[rowStride * (height - 1) + width];
        buffer.rewind();
        buffer.get(bytes, 0, Math.min(bytes.length, buffer.remaining()));
        return recognize(new PlanarYUVLuminanceSource(bytes, rowStride, height, 0, 0, width, height, false), options);
    }

    private static Barcode[] recognize(PlanarYUVLuminanceSource source, RecognitionOptions options) {
        List<BarcodeFormat> formats = new ArrayList<>();
        for (int i = 0; i < FLAGS.length; i++) {
            if ((options.barcodeFormats & FLAGS[i]) != 0) {
                formats.add(FORMATS[i]);
            }
        }
        if (formats.isEmpty()) {
            return new Barcode[0];
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        MultiFormatReader reader = new MultiFormatReader();
        Result[] results;
        try {
            results = new GenericMultipleBarcodeReader(reader)
                    .decodeMultiple(new BinaryBitmap(new HybridBinarizer(source)), hints);
        } catch (NotFoundException e) {
            return new Barcode[0];
        }
        Barcode[] barcodes = new Barcode[results.length];
        for (int i = 0; i < results.length; i++) {
            Barcode barcode = new Barcode();
            barcode.format = FLAGS[java.util.Arrays.asList(FORMATS).indexOf(results[i].getBarcodeFormat())];
            barcode.rawValue = results[i].getText();
            barcode.isRecognized = true;
            ResultPoint[] points = results[i].getResultPoints();
            barcode.cornerPoints = new Point[points.length];
            for (int p = 0; p < points.length; p++) {
                barcode.cornerPoints[p] = new Point((int) points[p].getX(), (int) points[p].getY());
            }
            barcode.confidenceScore = 1.0;
            barcodes[i] = barcode;
        }
        return barcodes;
    }
}
