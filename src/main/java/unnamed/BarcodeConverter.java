/*
 * Translates barcode detections into BarcodeResult messages and turns a list of format numbers
 * into a bit mask. FORMAT_FLAGS is built once in the static block and pairs single-bit flags with
 * BarcodeFormat values. formatsToMask reads it from formats to flags, and convertBarcodes looks up
 * detection flags in it. convertBarcodes builds one result per detection and writes the image size
 * on each. It then adds either a normalized box with a confidence score or a raw value, and
 * filters what it returns.
 */
package unnamed;

import android.graphics.Point;

import com.google.android.libraries.barhopper.Barcode;

import java.util.List;
import java.util.Map;

public final class BarcodeConverter {
  /**
   * Map-like table from a single-bit flag to a BarcodeFormat, read only through entrySet and
   * getOrDefault once the static block has filled it.
   */
  private static final jxg FORMAT_FLAGS;

  static {
    jxe builder = new jxe(4);

    builder.e(1, BarcodeFormat.CODE_128);
    builder.e(2, BarcodeFormat.CODE_39);
    builder.e(4, BarcodeFormat.CODE_93);
    builder.e(8, BarcodeFormat.CODABAR);
    builder.e(16, BarcodeFormat.DATA_MATRIX);
    builder.e(32, BarcodeFormat.EAN_13);
    builder.e(64, BarcodeFormat.EAN_8);
    builder.e(128, BarcodeFormat.ITF);
    builder.e(256, BarcodeFormat.QR_CODE);
    builder.e(512, BarcodeFormat.UPC_A);
    builder.e(1024, BarcodeFormat.UPC_E);
    builder.e(2048, BarcodeFormat.PDF417);
    builder.e(4096, BarcodeFormat.AZTEC);
    builder.e(32768, BarcodeFormat.TEZ_CODE);

    FORMAT_FLAGS = builder.d(true);
  }

  /**
   * Sets the flag of each table entry whose format number appears in formats, so the list must
   * hold Integer numbers and not BarcodeFormat values. For the QR_CODE and EAN_13 numbers the
   * result is 256 | 32 = 288. An empty list gives 0, and numbers missing from the table add
   * nothing.
   */
  public static int formatsToMask(List formats) {
    int result = 0;

    for (Object item : FORMAT_FLAGS.entrySet()) {
      Map.Entry flag = (Map.Entry) item;
      if (formats.contains(((BarcodeFormat) flag.getValue()).number)) {
        result |= (Integer) flag.getKey();
      }
    }

    return result;
  }

  /**
   * Results keep the order of the input array. A width or height of zero gives infinite or NaN
   * fractions rather than an exception.
   */
  public static jxb convertBarcodes(
      Barcode[] barcodes, int width, int height) {
    jww results = new jww(4);

    for (Barcode barcode : barcodes) {
      mvy result = BarcodeResult.DEFAULT_INSTANCE.newBuilder();

      // Every write to result.instance follows a copyOnWrite call on the builder; bits 0x100 and
      // 0x200 mark width and height as written.
      result.copyOnWrite();
      ((BarcodeResult) result.instance).bitField |= 0x100;
      ((BarcodeResult) result.instance).imageWidth = width;

      result.copyOnWrite();
      ((BarcodeResult) result.instance).bitField |= 0x200;
      ((BarcodeResult) result.instance).imageHeight = height;

      // Unrecognized detections get a box and confidence but no raw value, and recognized ones get
      // a raw value but no box.
      if (!barcode.isRecognized) {
        Point[] points = barcode.cornerPoints;
        // Needs at least four corner points; for example, x values 10, 110, 100 and 20 give minX
        // 10 and maxX 110.
        int minX = Math.min(Math.min(points[0].x, points[1].x), Math.min(points[2].x, points[3].x));
        int maxX = Math.max(Math.max(points[0].x, points[1].x), Math.max(points[2].x, points[3].x));
        int minY = Math.min(Math.min(points[0].y, points[1].y), Math.min(points[2].y, points[3].y));
        int maxY = Math.max(Math.max(points[0].y, points[1].y), Math.max(points[2].y, points[3].y));
        BarcodeFormat format = BarcodeFormat.UNRECOGNIZED;

        result.copyOnWrite();
        ((BarcodeResult) result.instance).format = format.number;
        ((BarcodeResult) result.instance).bitField |= 1;

        format = (BarcodeFormat) FORMAT_FLAGS.getOrDefault(barcode.format, format);

        result.copyOnWrite();
        ((BarcodeResult) result.instance).detectedFormat = format.number;
        ((BarcodeResult) result.instance).bitField |= 8;

        // Bounding box relative to the image size.
        mvy box = BoundingBox.DEFAULT_INSTANCE.newBuilder();

        // With width 200, minX 10 and maxX 110 give left 0.05 and right 0.55; adding 0.0 makes the
        // division floating-point.
        box.copyOnWrite();
        ((BoundingBox) box.instance).bitField |= 1;
        ((BoundingBox) box.instance).left = (minX + 0.0) / width;

        box.copyOnWrite();
        ((BoundingBox) box.instance).bitField |= 4;
        ((BoundingBox) box.instance).right = (maxX + 0.0) / width;

        box.copyOnWrite();
        ((BoundingBox) box.instance).bitField |= 2;
        ((BoundingBox) box.instance).top = (minY + 0.0) / height;

        box.copyOnWrite();
        ((BoundingBox) box.instance).bitField |= 8;
        ((BoundingBox) box.instance).bottom = (maxY + 0.0) / height;

        result.copyOnWrite();
        BoundingBox boundingBox = (BoundingBox) box.build();
        boundingBox.getClass();

        ((BarcodeResult) result.instance).boundingBox = boundingBox;
        ((BarcodeResult) result.instance).bitField |= 4;

        double confidence = barcode.confidenceScore;

        result.copyOnWrite();
        ((BarcodeResult) result.instance).bitField |= 0x20;
        ((BarcodeResult) result.instance).confidence = confidence;
      } else {
        // A flag missing from the table falls back to UNRECOGNIZED, which keeps the result even
        // without a raw value.
        BarcodeFormat format =
            (BarcodeFormat) FORMAT_FLAGS.getOrDefault(barcode.format, BarcodeFormat.UNRECOGNIZED);

        result.copyOnWrite();
        ((BarcodeResult) result.instance).format = format.number;
        ((BarcodeResult) result.instance).bitField |= 1;

        String value = barcode.rawValue;

        result.copyOnWrite();
        value.getClass();
        ((BarcodeResult) result.instance).bitField |= 2;
        ((BarcodeResult) result.instance).rawValue = value;
      }

      BarcodeResult message = (BarcodeResult) result.build();
      BarcodeFormat format = BarcodeFormat.forNumber(message.format);
      if (format == null) {
        format = BarcodeFormat.UNRECOGNIZED;
      }

      // Keeps unrecognized results and recognized ones that carry a raw value.
      if (format == BarcodeFormat.UNRECOGNIZED
          || ((message.bitField & 2) != 0) && !message.rawValue.isEmpty()) {
        // A recognized QR result with an empty raw value is dropped here, while every UNRECOGNIZED
        // result is kept.
        results.h(message);
      }
    }

    return results.g();
  }
}
