package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;

import com.google.nbu.paisa.flutter.manzana.app.MainActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import io.flutter.plugin.common.FlutterException;

import java.io.File;
import java.io.FileOutputStream;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/** The QR scanner as the launcher registers it, driven through its channel as Dart does. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrScannerPluginTest {
    private static final String CHANNEL = "plugins.flutter.io/qrscanner";
    private static final int SIZE = 200;

    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** A QR code of the text, one luma byte a pixel: 0 dark, 255 light. */
    private static byte[] qrLuma(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE,
                Collections.singletonMap(EncodeHintType.MARGIN, 4));
        byte[] luma = new byte[SIZE * SIZE];
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                luma[y * SIZE + x] = (byte) (matrix.get(x, y) ? 0 : 255);
            }
        }
        return luma;
    }

    private static BarcodeResult only(Object reply) throws Exception {
        List<?> results = (List<?>) reply;
        assertEquals(1, results.size());
        return (BarcodeResult) mwd.parseFrom(BarcodeResult.DEFAULT_INSTANCE, (byte[]) results.get(0), mvr.empty());
    }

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
        BarcodeResult result = only(detectImage(qrLuma("upi://pay?pa=shop@bank"), null));

        assertEquals("upi://pay?pa=shop@bank", result.rawValue);
        assertEquals(unnamed.BarcodeFormat.QR_CODE.number, result.format);
        assertEquals(SIZE, result.imageWidth);
    }

    @Test
    public void detectFileDecodesTheQrCodeInTheImageFile() throws Exception {
        byte[] luma = qrLuma("merchant-42");
        int[] pixels = new int[SIZE * SIZE];
        for (int i = 0; i < pixels.length; i++) {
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

        assertEquals(Collections.emptyList(), detectImage(luma, Arrays.asList(unnamed.BarcodeFormat.EAN_13.number)));
        assertEquals(1, ((List<?>) detectImage(luma, Arrays.asList(unnamed.BarcodeFormat.QR_CODE.number))).size());
    }

    @Test
    public void missingArgumentsAndFilesAreInvalidArgs() {
        assertError("errorInvalidArgs", "detectImage", Collections.singletonMap("argImageWidth", SIZE));
        assertError("errorInvalidArgs", "detectFile", Collections.singletonMap("argFilePath", "/no/such/file.png"));
        assertError("errorInvalidArgs", "setZoom", new HashMap<>());
        assertError("errorInvalidArgs", "toggleFlashlight", new HashMap<>());
    }

    /** Adds a camera to the device's camera service. */
    private void addCamera(String id, int lensFacing) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(characteristics);
        shadow.set(CameraCharacteristics.LENS_FACING, lensFacing);
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        shadow.set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f);
        shadow.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 4000, 3000));
        shadowOf(activity.getSystemService(CameraManager.class)).addCamera(id, characteristics);
        // QVGA (quality 7), the profile that the low preset takes.
        ShadowCamcorderProfile.addProfile(Integer.parseInt(id), 7,
                ShadowCamcorderProfile.createProfile(0, 7, 30, 0, 0, 0, 320, 240, 0, 0, 0, 0));
    }

    @Test
    public void initOpensTheBackCameraWhoseZoomTorchOrientationAndPauseAnswer() {
        addCamera("1", CameraCharacteristics.LENS_FACING_FRONT);
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK);

        Map<?, ?> preview = (Map<?, ?>) MethodCalls.call(activity, CHANNEL, "init",
                Collections.singletonMap("resolutionPreset", "low"));
        assertEquals(320, preview.get("previewWidth"));
        assertEquals(240, preview.get("previewHeight"));

        shadowOf(activity.getWindowManager().getDefaultDisplay()).setRotation(1);
        assertEquals(-90, MethodCalls.call(activity, CHANNEL, "getOrientation", null));
        assertEquals(4.0, MethodCalls.call(activity, CHANNEL, "getMaxSupportedZoom", null));
        Camera2Impl camera = (Camera2Impl) ((QrScannerPlugin) activity.getFlutterEngine().getPlugins()
                .get(QrScannerPluginV1.class)).camera;
        assertEquals(2.0, MethodCalls.call(activity, CHANNEL, "setZoom", Collections.singletonMap("argZoomLevel", 2.0)));
        // The centred half of the 4000x3000 sensor.
        assertEquals(new Rect(1000, 750, 3000, 2250), camera.requestBuilder.get(CaptureRequest.SCALER_CROP_REGION));
        assertEquals(4.0, MethodCalls.call(activity, CHANNEL, "setZoom", Collections.singletonMap("argZoomLevel", 10.0)));
        assertEquals(1.0, MethodCalls.call(activity, CHANNEL, "setZoom", Collections.singletonMap("argZoomLevel", 0.5)));
        assertEquals(null, MethodCalls.call(activity, CHANNEL, "toggleFlashlight",
                Collections.singletonMap("argTurnOnFlashlight", true)));
        assertEquals(CaptureRequest.FLASH_MODE_TORCH, (int) camera.requestBuilder.get(CaptureRequest.FLASH_MODE));
        assertEquals(null, MethodCalls.call(activity, CHANNEL, "pauseCamera", null));
        assertEquals(2, camera.state);
        assertEquals(null, MethodCalls.call(activity, CHANNEL, "resumeCamera", null));
        assertEquals(1, camera.state);
        assertEquals(null, MethodCalls.call(activity, CHANNEL, "dispose", null));
        assertTrue(camera.isClosed());
        assertEquals(null, MethodCalls.call(activity, CHANNEL, "getOrientation", null));
    }

    @Test
    public void initWithoutACameraFails() {
        assertError("initializationFailed", "init", Collections.singletonMap("resolutionPreset", "low"));
    }

    @Test
    public void cameraCallsWithoutACameraAnswerNull() {
        assertEquals(null, MethodCalls.call(activity, CHANNEL, "getOrientation", null));
        assertEquals(null, MethodCalls.call(activity, CHANNEL, "getMaxSupportedZoom", null));
        assertEquals(null, MethodCalls.call(activity, CHANNEL, "exportFrameAsJpegMethod", null));
        assertEquals(null, MethodCalls.call(activity, CHANNEL, "pauseCamera", null));
        assertEquals(null, MethodCalls.call(activity, CHANNEL, "dispose", null));
        assertTrue(MethodCalls.call(activity, CHANNEL, "noSuchMethod", null) == MethodCalls.NOT_IMPLEMENTED);
    }

    private void assertError(String code, String method, Object args) {
        try {
            MethodCalls.call(activity, CHANNEL, method, args);
            fail(method + " replied success");
        } catch (FlutterException e) {
            assertEquals(code, e.code);
        }
    }
}
