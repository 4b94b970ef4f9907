/*
 * Drives encodeToJpg on the image formatter channel and checks the file it returns. The tests
 * cover output location and format, EXIF rotation applied to the pixels, and the error codes for a
 * non-image, a missing file and a null path. NATIVE graphics mode gives real Bitmap pixels and
 * compression, so decoded sizes and colors can be asserted. image writes the test picture and is
 * static so the processor and validator tests reuse it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;

import com.google.nbu.paisa.flutter.manzana.app.MainActivity;

import io.flutter.plugin.common.FlutterException;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMethodCodec;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The image formatter as the launcher registers it, driven through its channel as Dart does. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageFormatterPluginTest {
    private static final String CHANNEL = "plugins.gpay.google.com/image_formatter";

    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Sends encodeToJpg and waits for the reply, which the plugin posts to the main thread. */
    private Object encode(String imagePath, int quality) {
        // The plugin reads imagePath and quality from the argument map; quality is the JPEG
        // quality passed to the encoder.
        Map<String, Object> args = new HashMap<>();
        args.put("imagePath", imagePath);
        args.put("quality", quality);
        AtomicReference<ByteBuffer> reply = new AtomicReference<>();
        activity.getFlutterEngine().getDartExecutor().dartToPlatform(CHANNEL,
                StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall("encodeToJpg", args)), reply::set);
        return StandardMethodCodec.INSTANCE.decodeEnvelope(PigeonCalls.await(reply));
    }

    /**
     * Returns the code of the FlutterException raised when the reply is an error envelope. If the
     * call succeeds, fail throws, so the trailing return null is never reached.
     */
    private static String errorCode(Runnable call) {
        try {
            call.run();
        } catch (FlutterException e) {
            return e.code;
        }
        fail("expected an error reply");
        return null;
    }

    /** A 40x20 PNG, left half red and right half blue, with the given EXIF orientation if any. */
    static File image(String name, Bitmap.CompressFormat format, int orientation) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 20; y++) {
                // Columns 0 to 19 are red and columns 20 to 39 are blue, so after any rotation the
                // two colors can be found by position.
                bitmap.setPixel(x, y, x < 20 ? Color.RED : Color.BLUE);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 keeps a JPEG version close to pure red and blue, which is what the later
            // checks of above 200 rely on.
            bitmap.compress(format, 100, out);
        }
        // Orientation 0 skips EXIF entirely; only the JPEG files written here get a tag.
        if (orientation != 0) {
            ExifInterface exif = new ExifInterface(file);
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, Integer.toString(orientation));
            // saveAttributes rewrites the file in place with the new orientation.
            exif.saveAttributes();
        }
        return file;
    }

    @Test
    public void encodeToJpg_writesJpegCopyInCache() throws IOException {
        File png = image("in.png", Bitmap.CompressFormat.PNG, 0);

        String path = (String) encode(png.getPath(), 80);

        File out = new File(path);
        // The output is written to the activity's cache directory with a .jpg name, not next to
        // the input.
        assertEquals(activity.getCacheDir(), out.getParentFile());
        assertTrue(out.getName().endsWith(".jpg"));
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds, decodeFile reads only the header, filling the MIME type and
        // size without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        assertEquals("image/jpeg", options.outMimeType);
        assertEquals(40, options.outWidth);
        assertEquals(20, options.outHeight);
    }

    @Test
    public void encodeToJpg_appliesExifRotation() throws IOException {
        File jpg = image("rotated.jpg", Bitmap.CompressFormat.JPEG, ExifInterface.ORIENTATION_ROTATE_90);

        Bitmap out = BitmapFactory.decodeFile((String) encode(jpg.getPath(), 90));

        // Turned a quarter clockwise: the red left half is now on top.
        assertEquals(20, out.getWidth());
        assertEquals(40, out.getHeight());
        // Rotating a quarter clockwise maps stored point (x, y) to (19 - y, x), so stored x below
        // 20 becomes y below 20. Point (10, 5) is therefore red and point (10, 35) is blue.
        assertTrue(Color.red(out.getPixel(10, 5)) > 200);
        assertTrue(Color.blue(out.getPixel(10, 35)) > 200);
    }

    @Test
    public void encodeToJpg_errorCodes() throws IOException {
        File notImage = new File(activity.getFilesDir(), "note.txt");
        try (FileOutputStream out = new FileOutputStream(notImage)) {
            out.write("not an image".getBytes());
        }
        // A text file fails decoding as invalid_image, a missing path fails earlier as
        // temporary_file_not_created, and a null path falls through to unknown_error.
        assertEquals("invalid_image", errorCode(() -> encode(notImage.getPath(), 80)));
        assertEquals("temporary_file_not_created",
                errorCode(() -> encode(new File(activity.getFilesDir(), "missing.png").getPath(), 80)));
        assertEquals("unknown_error", errorCode(() -> encode(null, 80)));
    }
}
