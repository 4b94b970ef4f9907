/*
 * Drives the QR scanner plugin of a freshly launched activity only through its method channel and
 * event stream, under Robolectric with native graphics. Still-image tests send luma bytes or a PNG
 * path and parse the single encoded result in the reply. Camera tests first register fake cameras
 * with the camera service, call init, and then push hand-built YUV frames through the CameraFrames
 * shadow, whose static queue and listener belong to the reader the plugin opened. Stream events
 * reach a Dart-side handler, are collected in the events list, and are read by scan while it idles
 * the main looper; JpegEncoder lets frame export yield a real JPEG.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Sensor;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;

import com.google.nbu.paisa.flutter.manzana.app.MainActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import io.flutter.plugin.common.FlutterException;
import io.flutter.plugin.common.StandardMethodCodec;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowNativeImageReader;
import org.robolectric.shadows.ShadowSensor;

/** The QR scanner as the launcher registers it, driven through its channel as Dart does. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {QrScannerPluginTest.CameraFrames.class, QrScannerPluginTest.JpegEncoder.class})
public class QrScannerPluginTest {
    private static final String CHANNEL = "plugins.flutter.io/qrscanner";
    private static final String STREAM = "plugins.flutter.io/qrscanner/qrCodeStream";
    // Width and height in pixels of every test image and frame; the crop and offset numbers below
    // all fall inside this 200-pixel square.
    private static final int SIZE = 200;

    private MainActivity activity;

    @Before
    public void setUp() {
        // A new fully set-up activity for each test, so the plugin is registered on its engine
        // before any channel call.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** A QR code of the text, one luma byte a pixel: 0 dark, 255 light. */
    private static byte[] qrLuma(String text) throws Exception {
        // Fills the whole square with the code, quiet zone included, at offset 0.
        return qrLuma(text, SIZE, 0);
    }

    /** A QR code of the text drawn codeSize wide at (offset, offset) of a light SIZE x SIZE image. */
    private static byte[] qrLuma(String text, int codeSize, int offset) throws Exception {
        // The MARGIN hint of 4 asks ZXing for a four-module light border inside the codeSize
        // square, the quiet zone a decoder needs around the finder patterns.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, codeSize, codeSize,
                Collections.singletonMap(EncodeHintType.MARGIN, 4));
        byte[] luma = new byte[SIZE * SIZE];
        // Everything outside the drawn code stays light, so the rest of the image reads as
        // background.
        Arrays.fill(luma, (byte) 255);
        for (int y = 0; y < codeSize; y++) {
            for (int x = 0; x < codeSize; x++) {
                // Row-major index shifted by offset on both axes; offset plus codeSize must not
                // exceed SIZE or the index runs past the array. For example, codeSize 100 at
                // offset 50 fills rows and columns 50 to 149.
                luma[(y + offset) * SIZE + x + offset] = (byte) (matrix.get(x, y) ? 0 : 255);
            }
        }
        return luma;
    }

    // Requires the reply to be a list of exactly one encoded result and parses that element's
    // bytes into a BarcodeResult; any other count fails the test.
    private static BarcodeResult only(Object reply) throws Exception {
        List<?> results = (List<?>) reply;
        assertEquals(1, results.size());
        return (BarcodeResult) mwd.parseFrom(BarcodeResult.DEFAULT_INSTANCE, (byte[]) results.get(0), mvr.empty());
    }

    // Builds the detectImage argument map with the fixed 200x200 size; a null formats list is
    // passed through, and the first test shows that null still finds a QR code.
    private Object detectImage(byte[] luma, List<Integer> formats) {
        Map<String, Object> args = new HashMap<>();
        args.put("argImageWidth", SIZE);
        args.put("argImageHeight", SIZE);
        args.put("argImageBytes", luma);
        args.put("argBarcodeFormats", formats);
        return MethodCalls.call(activity, CHANNEL, "detectImage", args);
    }

    @Test
    public void detectImageDecodesTheQrCodeInTheBytes() throws Exception {
        Object reply = detectImage(qrLuma("upi://pay?pa=shop@bank"), null);
        BarcodeResult result = only(reply);

        // The presence bits are not written: field 1 is the format.
        byte[] bytes = (byte[]) ((List<?>) reply).get(0);
        // The first byte is the protobuf tag for field 1 with varint wire type 0, (1 << 3) | 0 =
        // 8; the next byte is the format value, which the assertion expects in a single byte.
        assertEquals(1 << 3, bytes[0]);
        assertEquals(unnamed.BarcodeFormat.QR_CODE.number, bytes[1]);

        assertEquals("upi://pay?pa=shop@bank", result.rawValue);
        assertEquals(unnamed.BarcodeFormat.QR_CODE.number, result.format);
        // The result's width is the argImageWidth that was sent.
        assertEquals(SIZE, result.imageWidth);
    }

    @Test
    public void detectFileDecodesTheQrCodeInTheImageFile() throws Exception {
        byte[] luma = qrLuma("merchant-42");
        int[] pixels = new int[SIZE * SIZE];
        for (int i = 0; i < pixels.length; i++) {
            // Dark luma bytes become opaque black and light ones opaque white, so the PNG holds
            // the same code as the raw bytes.
            pixels[i] = luma[i] == 0 ? 0xFF000000 : 0xFFFFFFFF;
        }
        File file = new File(activity.getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        BarcodeResult result = only(MethodCalls.call(activity, CHANNEL, "detectFile",
                Collections.singletonMap("argFilePath", file.getPath())));

        assertEquals("merchant-42", result.rawValue);
    }

    @Test
    public void onlyTheAskedFormatsAreDecoded() throws Exception {
        byte[] luma = qrLuma("abc");

        // Asking only for EAN-13 makes the same image give an empty list, not an error; asking for
        // QR_CODE gives one result.
        assertEquals(Collections.emptyList(), detectImage(luma, Arrays.asList(unnamed.BarcodeFormat.EAN_13.number)));
        assertEquals(1, ((List<?>) detectImage(luma, Arrays.asList(unnamed.BarcodeFormat.QR_CODE.number))).size());
    }

    @Test
    public void missingArgumentsAndFilesAreInvalidArgs() {
        // Each call lacks a required argument or names a file that does not exist. setZoom and
        // toggleFlashlight fail here with no camera added, while the same calls with their
        // arguments answer null in cameraCallsWithoutACameraAnswerNull, so the argument check
        // comes first.
        assertError("errorInvalidArgs", "detectImage", Collections.singletonMap("argImageWidth", SIZE));
        assertError("errorInvalidArgs", "detectFile", Collections.singletonMap("argFilePath", "/no/such/file.png"));
        assertError("errorInvalidArgs", "setZoom", new HashMap<>());
        assertError("errorInvalidArgs", "toggleFlashlight", new HashMap<>());
    }

    /** Adds a camera to the device's camera service. */
    private void addCamera(String id, int lensFacing) {
        // The characteristics start empty; each key the plugin reads is set explicitly below.
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(characteristics);
        shadow.set(CameraCharacteristics.LENS_FACING, lensFacing);
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        // Max digital zoom 4 is the upper clamp seen in the setZoom checks, and the 4000x3000
        // active array is the base of the crop-region arithmetic.
        shadow.set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f);
        shadow.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 4000, 3000));
        shadowOf(activity.getSystemService(CameraManager.class)).addCamera(id, characteristics);
        // QVGA (quality 7), the profile that the low preset takes.
        ShadowCamcorderProfile.addProfile(Integer.parseInt(id), 7,
                ShadowCamcorderProfile.createProfile(0, 7, 30, 0, 0, 0, 320, 240, 0, 0, 0, 0));
    }

    @Test
    public void initOpensTheBackCameraWhoseZoomTorchOrientationAndPauseAnswer() {
        // The front camera is registered first under id 1, so the back camera is not simply the
        // first one added.
        addCamera("1", CameraCharacteristics.LENS_FACING_FRONT);
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK);

        Map<?, ?> preview = (Map<?, ?>) MethodCalls.call(activity, CHANNEL, "init",
                Collections.singletonMap("resolutionPreset", "low"));
        // The low preset picks the 320x240 profile registered for the camera.
        assertEquals(320, preview.get("previewWidth"));
        assertEquals(240, preview.get("previewHeight"));

        // Rotation 1 is Surface.ROTATION_90; with the sensor orientation of 90 set above,
        // getOrientation is expected to answer -90.
        shadowOf(activity.getWindowManager().getDefaultDisplay()).setRotation(1);
        assertEquals(-90, MethodCalls.call(activity, CHANNEL, "getOrientation", null));
        // The 4f max digital zoom comes back over the channel as a double.
        assertEquals(4.0, MethodCalls.call(activity, CHANNEL, "getMaxSupportedZoom", null));
        // The plugin is found in the engine's registry under QrScannerPluginV1, so the test can
        // inspect the request builder of its camera.
        Camera2Impl camera = (Camera2Impl) ((QrScannerPlugin) activity.getFlutterEngine().getPlugins()
                .get(QrScannerPluginV1.class)).camera;
        assertEquals(2.0, MethodCalls.call(activity, CHANNEL, "setZoom", Collections.singletonMap("argZoomLevel", 2.0)));
        // The centred half of the 4000x3000 sensor.
        assertEquals(new Rect(1000, 750, 3000, 2250), camera.requestBuilder.get(CaptureRequest.SCALER_CROP_REGION));
        // Levels outside 1 to the maximum are clamped, and the reply is the clamped level: 10
        // becomes 4.0 and 0.5 becomes 1.0.
        assertEquals(4.0, MethodCalls.call(activity, CHANNEL, "setZoom", Collections.singletonMap("argZoomLevel", 10.0)));
        assertEquals(1.0, MethodCalls.call(activity, CHANNEL, "setZoom", Collections.singletonMap("argZoomLevel", 0.5)));
        assertEquals(null, MethodCalls.call(activity, CHANNEL, "toggleFlashlight",
                Collections.singletonMap("argTurnOnFlashlight", true)));
        // Turning the torch on writes FLASH_MODE_TORCH into the same request builder that holds
        // the crop region.
        assertEquals(CaptureRequest.FLASH_MODE_TORCH, (int) camera.requestBuilder.get(CaptureRequest.FLASH_MODE));
        assertEquals(null, MethodCalls.call(activity, CHANNEL, "pauseCamera", null));
        // Pause and resume show in the camera's state field: 2 after pauseCamera, 1 after
        // resumeCamera.
        assertEquals(2, camera.state);
        assertEquals(null, MethodCalls.call(activity, CHANNEL, "resumeCamera", null));
        assertEquals(1, camera.state);
        // A closed capture session is reported.
        camera.captureSession = null;
        // Without a capture session the zoom cannot be applied, and the reply is an error whose
        // code is this message text.
        assertError("Unable to set camera zoom", "setZoom", Collections.singletonMap("argZoomLevel", 2.0));
        assertEquals(null, MethodCalls.call(activity, CHANNEL, "dispose", null));
        // After dispose the camera is closed, and camera calls answer null again as if none had
        // been opened.
        assertTrue(camera.isClosed());
        assertEquals(null, MethodCalls.call(activity, CHANNEL, "getOrientation", null));
    }

    @Test
    public void initWithoutACameraFails() {
        // With no camera registered, init replies with an initializationFailed error instead of
        // preview sizes.
        assertError("initializationFailed", "init", Collections.singletonMap("resolutionPreset", "low"));
    }

    @Test
    public void cameraCallsWithoutACameraAnswerNull() {
        assertEquals(null, MethodCalls.call(activity, CHANNEL, "getOrientation", null));
        assertEquals(null, MethodCalls.call(activity, CHANNEL, "getMaxSupportedZoom", null));
        assertEquals(null, MethodCalls.call(activity, CHANNEL, "exportFrameAsJpegMethod", null));
        assertEquals(null, MethodCalls.call(activity, CHANNEL, "pauseCamera", null));
        assertEquals(null, MethodCalls.call(activity, CHANNEL, "setZoom", Collections.singletonMap("argZoomLevel", 2.0)));
        assertEquals(null, MethodCalls.call(activity, CHANNEL, "toggleFlashlight",
                Collections.singletonMap("argTurnOnFlashlight", true)));
        assertEquals(null, MethodCalls.call(activity, CHANNEL, "dispose", null));
        // Unknown methods reply with the NOT_IMPLEMENTED marker, compared by identity, not
        // equality.
        assertTrue(MethodCalls.call(activity, CHANNEL, "noSuchMethod", null) == MethodCalls.NOT_IMPLEMENTED);
    }

    // Passes only if the call throws FlutterException with the given code; a success reply fails
    // with the method name.
    private void assertError(String code, String method, Object args) {
        try {
            MethodCalls.call(activity, CHANNEL, method, args);
            fail(method + " replied success");
        } catch (FlutterException e) {
            assertEquals(code, e.code);
        }
    }

    /**
     * The camera device's frames: the reader that the camera streams into hands out the frames the
     * test supplies (Robolectric's camera produces none).
     */
    @Implements(value = ImageReader.class, minSdk = 28, isInAndroidSdk = false, callNativeMethodsByDefault = true)
    public static class CameraFrames extends ShadowNativeImageReader {
        /**
         * Static so that deliver, which has no reader of its own, reaches the reader and listener
         * the plugin registered most recently; these values carry over between tests in the same
         * JVM.
         */
        private static final ArrayDeque<Image> frames = new ArrayDeque<>();
        private static ImageReader reader;
        private static ImageReader.OnImageAvailableListener listener;
        private static Handler handler;
        @RealObject
        private ImageReader real;

        @Implementation
        protected void setOnImageAvailableListener(ImageReader.OnImageAvailableListener newListener, Handler newHandler) {
            // An earlier test's reader, closed when it is collected, clears only its own listener.
            if (newListener == null && real != reader) {
                return;
            }
            // A non-null listener from any reader makes that reader the current one.
            reader = real;
            listener = newListener;
            handler = newHandler;
        }

        @Implementation
        protected Image acquireLatestImage() {
            // Frames are added by test threads and taken wherever the listener runs, so both sides
            // lock the queue; an empty queue gives null, as a real reader does when no image is
            // ready.
            synchronized (frames) {
                return frames.poll();
            }
        }

        static void deliver(Image frame) {
            synchronized (frames) {
                frames.add(frame);
            }
            // One post per frame onto the handler the plugin registered; deliver needs init to
            // have set a listener and handler first.
            handler.post(() -> listener.onImageAvailable(reader));
        }
    }

    /**
     * The device's JPEG encoder for YUV images (Robolectric has none): the luma as a grey picture,
     * through the bitmap JPEG encoder.
     */
    @Implements(YuvImage.class)
    public static class JpegEncoder {
        @Implementation
        protected static boolean nativeCompressToJpeg(byte[] yuv, int format, int width, int height, int[] offsets,
                int[] strides, int quality, OutputStream stream, byte[] tempStorage) {
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Only the Y plane is read, from offsets[0] with row stride strides[0]; chroma
                    // is ignored.
                    int luma = yuv[offsets[0] + y * strides[0] + x] & 0xff;
                    // Each luma value goes into red, green and blue of an opaque pixel, so 0x80
                    // gives 0xFF808080.
                    pixels[y * width + x] = 0xff000000 | luma << 16 | luma << 8 | luma;
                }
            }
            // The bitmap encoder's success flag is the encoder's return value.
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.JPEG, quality, stream);
        }
    }

    /** A YUV_420_888 camera frame of the luma, with grey chroma. */
    private static final class YuvFrame extends Image {
        private final Plane[] planes;

        YuvFrame(byte[] luma) {
            // Each chroma plane is half width and half height, 100x100 = SIZE*SIZE/4 bytes; 128 is
            // zero colour difference, so the frame is grey.
            byte[] chroma = new byte[SIZE * SIZE / 4];
            Arrays.fill(chroma, (byte) 128);
            // Y with row stride 200, then two chroma planes of row stride 100; the second gets its
            // own copy so the two planes do not share one array.
            planes = new Plane[] {plane(luma, SIZE), plane(chroma, SIZE / 2), plane(chroma.clone(), SIZE / 2)};
        }

        private static Plane plane(byte[] bytes, int rowStride) {
            // The buffer is wrapped once per plane, so every getBuffer call returns the same
            // buffer and position.
            ByteBuffer buffer = ByteBuffer.wrap(bytes);
            return new Plane() {
                @Override
                public int getRowStride() {
                    return rowStride;
                }

                @Override
                public int getPixelStride() {
                    // Pixel stride 1 means each plane's samples are packed with no interleaving.
                    return 1;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return buffer;
                }
            };
        }

        @Override
        public int getFormat() {
            return 35;
        }

        @Override
        public int getWidth() {
            return SIZE;
        }

        @Override
        public int getHeight() {
            return SIZE;
        }

        @Override
        public long getTimestamp() {
            return 0;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            return planes;
        }

        @Override
        public void close() {
        }
    }

    // Envelopes decoded from the code stream; the Dart handler writes them and scan reads them, so
    // both lock the list.
    private final List<Object> events = new ArrayList<>();

    /** Starts the scanner on a back camera and listens to its code stream, as Dart does. */
    private void startStream() {
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK);
        // The Dart side of the event channel is registered before listen, so events sent after
        // listen have a receiver; each message is decoded as a success envelope.
        activity.getFlutterEngine().getDartExecutor().setDartHandler(STREAM, (message, reply) -> {
            synchronized (events) {
                events.add(StandardMethodCodec.INSTANCE.decodeEnvelope(message));
            }
        });
        MethodCalls.call(activity, CHANNEL, "init", Collections.singletonMap("resolutionPreset", "low"));
        // listen on the event channel starts the stream, and its reply is null.
        assertEquals(null, MethodCalls.call(activity, STREAM, "listen", null));
    }

    /** The event the frame gives, or null when none comes within five seconds. */
    private Object scan(byte[] luma) throws Exception {
        synchronized (events) {
            // Cleared first, so only this frame's event counts.
            events.clear();
        }
        CameraFrames.deliver(new YuvFrame(luma));
        // 100 rounds of 50 ms make the five-second limit; each round idles the main looper so
        // posted work, including event sends, runs before the list is checked.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            synchronized (events) {
                if (!events.isEmpty()) {
                    // Only the first event is returned.
                    return events.get(0);
                }
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void theStreamSendsTheCodesOfEachFrameWhileNotPaused() throws Exception {
        startStream();
        QrScannerPlugin plugin = (QrScannerPlugin) activity.getFlutterEngine().getPlugins().get(QrScannerPluginV1.class);
        // A light-sensor event is fed straight into the plugin's listener, not through the sensor
        // manager.
        plugin.sensorListener.onSensorChanged(SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_LIGHT)).setValues(new float[] {120.5f}).build());

        BarcodeResult first = only(scan(qrLuma("frame-code")));
        assertEquals("frame-code", first.rawValue);
        // The first scanned frame has frameIndex 1.
        assertEquals(1, first.frameIndex);
        // The light reading goes to Dart as the result's aspectRatio, a double on the wire.
        assertEquals(120.5, first.aspectRatio, 0);

        assertEquals(null, MethodCalls.call(activity, CHANNEL, "pauseStream", null));
        // While paused the frame gives no event, so scan waits its full five seconds and returns
        // null.
        assertEquals(null, scan(qrLuma("paused")));
        assertEquals(null, MethodCalls.call(activity, CHANNEL, "resumeStream", null));
        assertEquals("resumed", only(scan(qrLuma("resumed"))).rawValue);
    }

    @Test
    public void aCropSizeScansOnlyTheCentreOfTheFrame() throws Exception {
        startStream();
        // A 120 crop in the 200 frame spans (200-120)/2 = 40 to 159 on both axes.
        assertEquals(null, MethodCalls.call(activity, CHANNEL, "setCropSize", Collections.singletonMap("argCropSize", 120)));

        // A 100-wide code at offset 50 spans 50 to 149, inside that square.
        assertEquals("centre", only(scan(qrLuma("centre", 100, 50))).rawValue);
        // A code in the top-left corner lies outside the 120 square in the middle.
        assertEquals(null, scan(qrLuma("corner", 80, 0)));
    }

    @Test
    public void exportFrameAsJpegEncodesTheNextFrame() throws Exception {
        startStream();
        byte[] luma = qrLuma("jpeg");
        // The frame is sent from another thread 100 ms later, so it arrives after the export call
        // below has started on this thread.
        new Thread(() -> {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return;
            }
            CameraFrames.deliver(new YuvFrame(luma));
        }).start();

        // The reply is the JPEG bytes of the frame that arrives; quality 80 is passed to the
        // encoder shadow.
        byte[] jpeg = (byte[]) MethodCalls.call(activity, CHANNEL, "exportFrameAsJpegMethod",
                Collections.singletonMap("argJpegQuality", 80));

        Bitmap decoded = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // The decoded JPEG has the frame's 200x200 size.
        assertEquals(SIZE, decoded.getWidth());
        assertEquals(SIZE, decoded.getHeight());
        // The exported frame is not scanned or counted: the next frame is the first scanned.
        assertEquals(1, only(scan(qrLuma("after"))).frameIndex);
    }
}
