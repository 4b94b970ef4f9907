/*
 * Flutter plugin whose recognizers pass raw pixels, as a byte array or a row-strided buffer, to
 * Barhopper and convert the detected barcodes using the frame's width and height.
 */
package unnamed;

import com.google.android.libraries.barhopper.Barhopper;
import com.google.android.libraries.barhopper.RecognitionOptions;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

import java.nio.ByteBuffer;

public final class QrScannerPluginV1 extends QrScannerPlugin implements FlutterPlugin{

  public QrScannerPluginV1() {
  }

  @Override
  public final jxb recognizeBytes(
      int width, int height, byte[] bytes, RecognitionOptions options) {
    return BarcodeConverter.convertBarcodes(
        Barhopper.recognize(width, height, bytes, options), width, height);
  }

  @Override
  public final jxb recognizeBuffer(
      int width, int height, ByteBuffer buffer, int rowStride, RecognitionOptions options) {
    return BarcodeConverter.convertBarcodes(
        Barhopper.recognize(width, height, rowStride, buffer, options), width, height);
  }

  @Override
  public final jxb recognizeBitmap() {
    // Bitmap input always fails here, so callers must use the byte or buffer paths.
    throw new UnsupportedOperationException(
        "recognizeBitmap is not supported in V1 listener.");
  }

  /**
   * The int argument is ignored; this builds the same instance as the no-argument constructor.
   */
  public QrScannerPluginV1(int ignored) {
  }
}
