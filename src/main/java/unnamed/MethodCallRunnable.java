/*
 * Carries out one Flutter method call against the shared QrScannerPlugin, choosing the branch by
 * the call's method name and answering through the held Result. The init branch parses the
 * serialized scanner config into the plugin's streamOptions and derives the plugin's shared
 * recognitionOptions from it. It then resets the stream controller and per-session capture state,
 * registers the plugin's light-sensor listener and starts the camera, either at once or after a
 * camera-provider future completes. The detectImage and detectFile branches build their own
 * RecognitionOptions but read the same streamOptions, so they follow whatever config the last init
 * stored. The camera branches answer null when no camera exists. exportFrameAsJpegMethod raises
 * the plugin's captureRequested flag and waits briefly on its jpegQueue for a frame.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.google.android.libraries.barhopper.RecognitionOptions;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Holds one call together with its target plugin and reply, so that handling the call can be run
 * as a Runnable.
 */
public final class MethodCallRunnable implements Runnable {
    public final QrScannerPlugin scanner;
    public final MethodCall call;
    public final MethodChannel.Result result;

    public MethodCallRunnable(QrScannerPlugin scanner, MethodCall call, MethodChannel.Result result){
        this.scanner = scanner;
        this.call = call;
        this.result = result;
    }

    @Override
    public void run(){
        // Any method name not listed here falls to the default branch, which answers
        // notImplemented.
        switch (call.method) {
            case "init":
                // Start from the default config and replace it with the parsed one if given.
                scanner.streamOptions = Settings2.DEFAULT_INSTANCE;
                try {
                    // The config arrives as serialized proto bytes. If the argument is absent, the
                    // default instance assigned just above stays in effect.
                    byte[] configBytes = call.argument("argQrScannerConfig");
                    if (configBytes != null) {
                        // A parse failure replies errorInvalidArgs and returns before any
                        // recognition option, stream state or camera is touched. streamOptions is
                        // then left as the default instance, because it was assigned before the
                        // try block.
                        scanner.streamOptions = (Settings2) mwd.parseFrom(Settings2.DEFAULT_INSTANCE, configBytes, mvr.empty());
                    }
                } catch (mws e) {
                    QrScannerPlugin.logger.f()
                            .i("com/google/android/flutter/plugins/qrscanner/QRScannerListener", "onInitCall", 550, "QRScannerListener.java")
                            .q("Unable to parse QrScannerConfig proto!");
                    result.error("errorInvalidArgs", "Unable to parse QrScannerConfig proto!", null);
                    return;
                }

                // The format list is folded into a bitmask. If the list is absent, the shared
                // options keep the formats set by an earlier init.
                List<Integer> barcodeFormats = call.argument("argBarcodeFormats");
                if (barcodeFormats != null) {
                    scanner.recognitionOptions.setBarcodeFormats(BarcodeConverter.formatsToMask(barcodeFormats));
                }
                // Only these two flags come from the config. The three settings that follow are
                // always switched on for streaming.
                scanner.recognitionOptions.setOutputUnrecognizedBarcodes(scanner.streamOptions.outputUnrecognizedBarcodes);
                scanner.recognitionOptions.setUseQrMobilenetV3(scanner.streamOptions.useQrMobilenetV3);
                scanner.recognitionOptions.setEnableQrAlignmentGrid(true);
                scanner.recognitionOptions.setEnableUseKeypointAsFinderPattern(true);
                scanner.recognitionOptions.setUseSimplifiedIou(true);
                // Bit 0x01 of presenceBits marks the multi-scale decoding config as set, and an
                // absent multiScaleOptions falls back to its default instance. For example,
                // presenceBits 3 applies both configs and 2 applies only detection. When the bit
                // is clear, the setter is skipped, so the shared options keep any value left by an
                // earlier init.
                if (((scanner.streamOptions.multiScaleOptions != null
                        ? scanner.streamOptions.multiScaleOptions
                        : ScanInfo.DEFAULT_INSTANCE).presenceBits
                        & 0x01)
                        != 0) {
                    ScanConfig decodingConfig =
                            (scanner.streamOptions.multiScaleOptions != null
                                    ? scanner.streamOptions.multiScaleOptions
                                    : ScanInfo.DEFAULT_INSTANCE)
                                    .decodingConfig;
                    scanner.recognitionOptions.setMultiScaleDecodingOptions(
                            QrScannerPlugin.buildDecodingOptions(
                                    decodingConfig != null
                                            ? decodingConfig
                                            : ScanConfig.DEFAULT_INSTANCE));
                }
                // Bit 0x02 gates the detection config in the same way that bit 0x01 gates decoding
                // above. A null detectionConfig becomes the default instance.
                if (((scanner.streamOptions.multiScaleOptions != null
                        ? scanner.streamOptions.multiScaleOptions
                        : ScanInfo.DEFAULT_INSTANCE).presenceBits
                        & 0x02)
                        != 0) {
                    BarcodeList detectionConfig =
                            (scanner.streamOptions.multiScaleOptions != null
                                    ? scanner.streamOptions.multiScaleOptions
                                    : ScanInfo.DEFAULT_INSTANCE)
                                    .detectionConfig;
                    scanner.recognitionOptions.setMultiScaleDetectionOptions(
                            QrScannerPlugin.buildDetectionOptions(
                                    detectionConfig != null
                                            ? detectionConfig
                                            : BarcodeList.DEFAULT_INSTANCE));
                }
                scanner.recognitionOptions.setAllowDecodingWithoutDetectionModel(true);

                byte[] clientOptions = call.argument("argClientOptions");

                int resolution;
                // The preset maps to codes 1 to 6, in order from low to max. A null preset makes
                // the String switch throw a NullPointerException. An unknown preset throws
                // UnsupportedOperationException without replying. Both throws happen after
                // streamOptions and recognitionOptions have already been changed, but before the
                // camera or stream is reset.
                String resolutionPreset = call.argument("resolutionPreset");
                switch (resolutionPreset) {
                    case "low":
                        resolution = 1;
                        break;
                    case "medium":
                        resolution = 2;
                        break;
                    case "high":
                        resolution = 3;
                        break;
                    case "veryHigh":
                        resolution = 4;
                        break;
                    case "ultraHigh":
                        resolution = 5;
                        break;
                    case "max":
                        resolution = 6;
                        break;
                    default:
                        throw new UnsupportedOperationException("Resolution present " + resolutionPreset + " not supported");
                }

                // These three values are read from the config. Of them, returnImage chooses how
                // the camera is started further down.
                boolean enableAudio = scanner.streamOptions.enableAudio;
                boolean returnImage = scanner.streamOptions.returnImage;
                int callSource = scanner.streamOptions.callSource;

                // Stop any running camera before starting again.
                scanner.stopCamera();

                // Reset the stream controller with a fresh single thread executor.
                scanner.streamController.reset();
                // The controller is reset and then given a new single-thread executor, so the new
                // session's stream tasks run one at a time in submission order. The paused flag
                // starts out equal to the config's enableAudio value.
                scanner.streamController.executor = FutureCallbacks.listeningDecorator(Executors.newSingleThreadExecutor());
                scanner.streamController.paused = enableAudio;

                // Per-session counters are cleared here. Clearing captureRequested and jpegQueue
                // keeps a frame requested or queued in an earlier session from being returned by a
                // later exportFrameAsJpegMethod call.
                scanner.scanStartMillis = 0;
                scanner.frameCount = 0;
                scanner.captureRequested.set(false);
                scanner.jpegQuality = 0;
                scanner.jpegQueue.clear();
                // zoomLevel is the field that LightSensorListener overwrites with each lux
                // reading.
                scanner.zoomLevel = 0;

                // Register the light sensor
                if (scanner.activity != null) {
                    // The light sensor is registered only when an activity is available and it
                    // provides a SensorManager. Events then arrive at the UI rate.
                    SensorManager sensorManager = (SensorManager) scanner.activity.getSystemService(Context.SENSOR_SERVICE);
                    if (sensorManager != null) {
                        sensorManager.registerListener(
                                scanner.sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT), SensorManager.SENSOR_DELAY_UI);
                    }
                }

                // Initialize the camera.
                if (returnImage) {
                    // In this path the reply is handed to PendingStart together with the
                    // resolution code. The callback runs on the background executor once the
                    // activity's provider future completes. The return skips the direct initCamera
                    // call, so the result is not answered here.
                    PendingStart pendingStart = new PendingStart(scanner, resolution, result);
                    FutureCallbacks.addCallback(
                            LifecycleOwners.getProviderFuture(scanner.activity),
                            new ResultHandler(pendingStart, 2),
                            ExecutorProvider.background);
                    return;
                }
                // initCamera receives the reply and the resolution code, so it is responsible for
                // answering the init call.
                scanner.initCamera(resolution, result);
                break;
            case "pauseCamera":
                // With no camera the call does nothing but still answers success(null), so the
                // Dart side's future always completes.
                if (scanner.camera != null) {
                    scanner.camera.pausePreview();
                }
                result.success(null);
                break;
            case "resumeCamera":
                if (scanner.camera != null) {
                    scanner.camera.resumePreview();
                }
                result.success(null);
                break;
            case "pauseStream":
                // Only the controller's paused flag changes here. The camera preview is left as it
                // is, which is what pauseCamera handles instead.
                scanner.streamController.paused = true;
                result.success(null);
                break;
            case "resumeStream":
                scanner.streamController.paused = false;
                result.success(null);
                break;
            case "detectImage":
                // The width, height and raw image bytes must all be present, or the call is
                // answered with errorInvalidArgs.
                Integer imageWidth = call.argument("argImageWidth");
                Integer imageHeight = call.argument("argImageHeight");
                byte[] imageBytes = call.argument("argImageBytes");
                if (imageWidth == null || imageHeight == null || imageBytes == null) {
                    QrScannerPlugin.logger.f()
                            .i("com/google/android/flutter/plugins/qrscanner/QRScannerListener", "onMethodCallInternal", 409, "QRScannerListener.java")
                            .q("Barcode arguments were null");
                    result.error("errorInvalidArgs", "Barcode arguments were null", null);
                    break;
                }

                Boolean outputUnrecognized = call.argument("argOutputUnrecognized");
                // A new RecognitionOptions object is built for each call, so a one-off detection
                // never changes the shared streaming options. outputUnrecognized defaults to false
                // when the argument is absent or null.
                RecognitionOptions recognitionOptions = new RecognitionOptions();
                recognitionOptions.setOutputUnrecognizedBarcodes(outputUnrecognized != null && outputUnrecognized);

                List<Integer> formats = call.argument("argBarcodeFormats");
                // When no formats are passed, a fixed default mask is used rather than the formats
                // set by init.
                recognitionOptions.setBarcodeFormats(
                        formats == null
                                ? 33664
                                : BarcodeConverter.formatsToMask(formats));

                // Unlike init, this path does not set the QR alignment-grid or keypoint finder
                // options, and it takes outputUnrecognized from the argument instead of the
                // config.
                recognitionOptions.setUseQrMobilenetV3(scanner.streamOptions.useQrMobilenetV3);
                recognitionOptions.setUseSimplifiedIou(true);
                if (((scanner.streamOptions.multiScaleOptions != null
                        ? scanner.streamOptions.multiScaleOptions
                        : ScanInfo.DEFAULT_INSTANCE)
                        .presenceBits
                        & 0x01)
                        != 0) {
                    ScanConfig decodingConfig =
                            (scanner.streamOptions.multiScaleOptions != null
                                    ? scanner.streamOptions.multiScaleOptions
                                    : ScanInfo.DEFAULT_INSTANCE)
                                    .decodingConfig;
                    recognitionOptions.setMultiScaleDecodingOptions(
                            QrScannerPlugin.buildDecodingOptions(
                                    decodingConfig != null
                                            ? decodingConfig
                                            : ScanConfig.DEFAULT_INSTANCE));
                }
                if (((scanner.streamOptions.multiScaleOptions != null
                        ? scanner.streamOptions.multiScaleOptions
                        : ScanInfo.DEFAULT_INSTANCE)
                        .presenceBits
                        & 0x02)
                        != 0) {
                    BarcodeList detectionConfig =
                            (scanner.streamOptions.multiScaleOptions != null
                                    ? scanner.streamOptions.multiScaleOptions
                                    : ScanInfo.DEFAULT_INSTANCE)
                                    .detectionConfig;
                    recognitionOptions.setMultiScaleDetectionOptions(
                            QrScannerPlugin.buildDetectionOptions(
                                    detectionConfig != null
                                            ? detectionConfig
                                            : BarcodeList.DEFAULT_INSTANCE));
                }
                recognitionOptions.setAllowDecodingWithoutDetectionModel(true);

                // The bytes are passed through as they are, with the given dimensions.
                // transformBarcodes turns the recognition result into the value sent back over the
                // channel.
                jxb detectImageResult =
                        scanner.recognizeBytes(imageWidth, imageHeight, imageBytes, recognitionOptions);
                result.success(QrScannerPlugin.transformBarcodes(detectImageResult));
                break;
            case "detectFile":
                String filePath = call.argument("argFilePath");
                // Only the file's existence is checked here. A file that exists but cannot be
                // decoded still reaches the decode step below.
                if (filePath == null || !(new File(filePath)).exists()) {
                    QrScannerPlugin.logger.f()
                            .i("com/google/android/flutter/plugins/qrscanner/QRScannerListener", "onMethodCallInternal", 443, "QRScannerListener.java")
                            .q("File path was null or invalid");
                    result.error("errorInvalidArgs", "File path was null or invalid", null);
                    break;
                }

                Boolean outputUnrecognizedFile = call.argument("argOutputUnrecognized");
                RecognitionOptions recognitionOptionsFile = new RecognitionOptions();
                recognitionOptionsFile.setOutputUnrecognizedBarcodes(
                        outputUnrecognizedFile != null && outputUnrecognizedFile);

                List<Integer> formatsFile = call.argument("argBarcodeFormats");
                recognitionOptionsFile.setBarcodeFormats(
                        formatsFile == null
                                ? 33664
                                : BarcodeConverter.formatsToMask(formatsFile));

                recognitionOptionsFile.setUseQrMobilenetV3(scanner.streamOptions.useQrMobilenetV3);
                recognitionOptionsFile.setUseSimplifiedIou(true);
                if (((scanner.streamOptions.multiScaleOptions != null
                        ? scanner.streamOptions.multiScaleOptions
                        : ScanInfo.DEFAULT_INSTANCE)
                        .presenceBits
                        & 0x01)
                        != 0) {
                    ScanConfig decodingConfig =
                            (scanner.streamOptions.multiScaleOptions != null
                                    ? scanner.streamOptions.multiScaleOptions
                                    : ScanInfo.DEFAULT_INSTANCE)
                                    .decodingConfig;
                    recognitionOptionsFile.setMultiScaleDecodingOptions(
                            QrScannerPlugin.buildDecodingOptions(
                                    decodingConfig != null
                                            ? decodingConfig
                                            : ScanConfig.DEFAULT_INSTANCE));
                }
                if (((scanner.streamOptions.multiScaleOptions != null
                        ? scanner.streamOptions.multiScaleOptions
                        : ScanInfo.DEFAULT_INSTANCE)
                        .presenceBits
                        & 0x02)
                        != 0) {
                    BarcodeList detectionConfig =
                            (scanner.streamOptions.multiScaleOptions != null
                                    ? scanner.streamOptions.multiScaleOptions
                                    : ScanInfo.DEFAULT_INSTANCE)
                                    .detectionConfig;
                    recognitionOptionsFile.setMultiScaleDetectionOptions(
                            QrScannerPlugin.buildDetectionOptions(
                                    detectionConfig != null
                                            ? detectionConfig
                                            : BarcodeList.DEFAULT_INSTANCE));
                }
                recognitionOptionsFile.setAllowDecodingWithoutDetectionModel(true);

                // BitmapFactory.decodeFile returns null for a file it cannot decode, and that null
                // is handled by the nv21 check below.
                Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                jxb detectFileResult;
                // When the file-scan config's enabled flag is set, decoding is skipped and
                // emptyResult is returned. A missing fileScanConfig counts as the default
                // instance.
                if ((scanner.streamOptions.fileScanConfig != null
                        ? scanner.streamOptions.fileScanConfig
                        : Options.DEFAULT_INSTANCE).enabled) {
                    detectFileResult = scanner.emptyResult();
                } else {
                    byte[] nv21;
                    if (bitmap == null) {
                        nv21 = null;
                    } else {
                        Bitmap argbBitmap;
                        // A bitmap in any other config is copied to a mutable ARGB_8888 bitmap
                        // before its pixels are read.
                        if (!Bitmap.Config.ARGB_8888.equals(bitmap.getConfig())) {
                            argbBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                        } else {
                            argbBitmap = bitmap;
                        }
                        int width = argbBitmap.getWidth();
                        int height = argbBitmap.getHeight();
                        // frameSize is one luma byte per pixel, so the Y plane fills nv21[0,
                        // frameSize) and the interleaved chroma starts at frameSize.
                        int frameSize = width * height;
                        int[] pixels = new int[frameSize];
                        argbBitmap.getPixels(pixels, 0, width, 0, 0, width, height);

                        // Convert the ARGB pixels to NV21: a Y plane followed by interleaved V/U samples.
                        nv21 = new byte[((int) Math.ceil(height / 2.0) * 2) * (int) Math.ceil(width / 2.0) + frameSize];
                        // The buffer holds frameSize luma bytes plus two bytes for each 2x2 block,
                        // with odd sizes rounded up. For a 5x3 image this gives 15 + (2*2)*3 = 27
                        // bytes. Chroma is sampled at pixelIndex 0, 2 and 4 on row 0 and at 10, 12
                        // and 14 on row 2, which is six V/U pairs, or 12 bytes.
                        int yIndex = 0;
                        int uvIndex = frameSize;
                        int pixelIndex = 0;
                        for (int row = 0; row < height; row++) {
                            for (int col = 0; col < width; col++) {
                                int argb = pixels[pixelIndex];
                                int red = argb >> 16 & 0xff;
                                int green = argb >> 8 & 0xff;
                                int blue = argb & 0xff;
                                // These are the integer BT.601 RGB-to-YUV formulas. White
                                // (255,255,255) gives Y=235 and V=U=128, and black gives Y=16 and
                                // V=U=128. Each value is clamped to 255 before being narrowed to a
                                // byte.
                                int luma = ((red * 66 + green * 129 + blue * 25 + 128) >> 8) + 16;
                                int chromaV = ((red * 112 - green * 94 - blue * 18 + 128) >> 8) + 128;
                                int chromaU = ((red * -38 - green * 74 + blue * 112 + 128) >> 8) + 128;
                                nv21[yIndex++] = (byte) Math.min(255, luma);
                                // One V,U pair, V first as NV21 requires, is written per 2x2
                                // block, at rows and pixel indices that are both even. On an even
                                // row, pixelIndex has the same parity as the column even when the
                                // width is odd.
                                if (row % 2 == 0 && pixelIndex % 2 == 0) {
                                    nv21[uvIndex++] = (byte) Math.min(255, chromaV);
                                    nv21[uvIndex++] = (byte) Math.min(255, chromaU);
                                }
                                pixelIndex++;
                            }
                        }
                    }
                    // nv21 is null only when the file could not be decoded. In that case a null
                    // result is passed to transformBarcodes.
                    if (nv21 == null) {
                        QrScannerPlugin.logger.e()
                                .i("com/google/android/flutter/plugins/qrscanner/QRScannerListener", "recognize", 735, "QRScannerListener.java")
                                .q("Unable to decode image from file");
                        detectFileResult = null;
                    } else {
                        // The original bitmap's dimensions match those of the ARGB copy, so they
                        // describe the nv21 buffer correctly.
                        detectFileResult =
                                scanner.recognizeBytes(bitmap.getWidth(), bitmap.getHeight(), nv21, recognitionOptionsFile);
                    }
                }
                result.success(QrScannerPlugin.transformBarcodes(detectFileResult));
                break;
            case "setZoom":
                // A missing zoom level is answered with an error. When a camera exists, the Result
                // is passed to setZoomLevel, which must answer it; with no camera, success(null)
                // is sent here.
                Double zoomLevel = call.argument("argZoomLevel");
                if (zoomLevel == null) {
                    QrScannerPlugin.logger.f()
                            .i("com/google/android/flutter/plugins/qrscanner/QRScannerListener", "onMethodCallInternal", 478, "QRScannerListener.java")
                            .q("Zoom level was null");
                    result.error("errorInvalidArgs", "Zoom level was null", null);
                    break;
                }
                if (scanner.camera != null) {
                    scanner.camera.setZoomLevel(result, zoomLevel);
                } else {
                    result.success(null);
                }
                break;
            case "toggleFlashlight":
                // Handled like setZoom: a null flag is answered with an error, and the Result is
                // handed to the camera when one exists.
                Boolean turnOnFlashlight = call.argument("argTurnOnFlashlight");
                if (turnOnFlashlight == null) {
                    QrScannerPlugin.logger.f()
                            .i("com/google/android/flutter/plugins/qrscanner/QRScannerListener", "onMethodCallInternal", 489, "QRScannerListener.java")
                            .q("Boolean argument turn_on_flashlight was null");
                    result.error(
                            "errorInvalidArgs",
                            "Boolean argument turn_on_flashlight was null",
                            null);
                    break;
                }
                if (scanner.camera != null) {
                    scanner.camera.setFlashlight(result, turnOnFlashlight);
                } else {
                    result.success(null);
                }
                break;
            case "getOrientation":
                // Reports null when no camera exists or the camera is closed. The same guard is
                // used by the two branches that follow.
                if (scanner.camera == null || scanner.camera.isClosed()) {
                    result.success(null);
                    break;
                }
                result.success(scanner.camera.getSensorOrientation());
                break;
            case "getMaxSupportedZoom":
                if (scanner.camera == null || scanner.camera.isClosed()) {
                    result.success(null);
                    break;
                }
                result.success(scanner.camera.getMaxZoom());
                break;
            case "exportFrameAsJpegMethod":
                if (scanner.camera == null || scanner.camera.isClosed()) {
                    result.success(null);
                    break;
                }

                // The quality defaults to 100. Raising captureRequested asks for a frame, and this
                // thread then blocks for up to 500 ms on jpegQueue. On a timeout, poll returns
                // null and null is sent as the reply.
                Integer jpegQuality = call.argument("argJpegQuality");
                scanner.jpegQuality = jpegQuality == null ? 100 : jpegQuality;
                scanner.captureRequested.set(true);

                try {
                    result.success(scanner.jpegQueue.poll(500, TimeUnit.MILLISECONDS));
                } catch (InterruptedException unused) {
                    result.success(null);
                }
                break;
            case "dispose":
                // Stops the camera through the same stopCamera call that init makes before a
                // restart.
                scanner.stopCamera();
                result.success(null);
                break;
            case "setCropSize":
                // An absent crop size is stored as 0.
                Integer cropSize = call.argument("argCropSize");
                scanner.cropSize = cropSize == null ? 0 : cropSize;
                result.success(null);
                break;
            default:
                result.notImplemented();
                break;
        }
    }
}
