/*
 * Calls downsizeImage over its Pigeon channel with four positional arguments: path, maxLongEdge,
 * maxShortEdge and jpegQuality. A success reply is a list whose first element is the JPEG bytes,
 * and decode turns those into a Bitmap for size and color checks. Errors come back as a reply list
 * of code, message and null details rather than as exceptions, so the error test compares whole
 * lists. Input pictures come from ImageFormatterPluginTest.image.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;

import com.google.nbu.paisa.flutter.manzana.app.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The image processor's downsizeImage as the launcher registers it, called as Dart does. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageProcessorPluginTest {
    private static final String CHANNEL =
            "dev.flutter.pigeon.nbu_paisa_gpay_manzana_plugin_image_processor.ImageProcessorHostApi.downsizeImage";

    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The argument order must match the host API's parameter order; the bounds are Object so a
     * test can pass Integer or Long.
     */
    private List<Object> downsize(String path, Object maxLongEdge, Object maxShortEdge, Object jpegQuality) {
        return PigeonCalls.call(activity, CHANNEL, DefaultMessageCodec.INSTANCE,
                Arrays.asList(path, maxLongEdge, maxShortEdge, jpegQuality));
    }

    private static Bitmap decode(List<Object> reply) {
        // On success the JPEG bytes are the reply's only element.
        byte[] jpeg = (byte[]) reply.get(0);
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }

    @Test
    public void downsizeImage_fitsBoundsUpright() throws IOException {
        // Stored 40x20 (red left, blue right) and tagged to be turned a quarter clockwise.
        File jpg = ImageFormatterPluginTest.image("photo.jpg", Bitmap.CompressFormat.JPEG, ExifInterface.ORIENTATION_ROTATE_90);

        // Upright the image is 20 wide and 40 tall, so its long edge is 40 against a bound of 20
        // and its short edge is 20 against a bound of 10. Both bounds give a scale of 0.5, which
        // yields 10 by 20.
        Bitmap out = decode(downsize(jpg.getPath(), 20, 10, 90));

        // Upright it is 20x40, a portrait: the short bound limits its width to 10.
        assertEquals(10, out.getWidth());
        assertEquals(20, out.getHeight());
        // After halving, red fills rows 0 to 9 and blue fills rows 10 to 19, so (5, 3) is red and
        // (5, 16) is blue.
        assertTrue(Color.red(out.getPixel(5, 3)) > 200);
        assertTrue(Color.blue(out.getPixel(5, 16)) > 200);
    }

    @Test
    public void downsizeImage_neverScalesUpAndTakesLongArguments() throws IOException {
        File png = ImageFormatterPluginTest.image("small.png", Bitmap.CompressFormat.PNG, 0);

        // A 40x20 image already fits bounds of 100, so it comes back at its own size; Long
        // arguments are accepted as well as Integer ones.
        Bitmap out = decode(downsize(png.getPath(), 100L, 100L, 100L));

        assertEquals(40, out.getWidth());
        assertEquals(20, out.getHeight());
    }

    @Test
    public void downsizeImage_errors() throws IOException {
        File png = ImageFormatterPluginTest.image("in.png", Bitmap.CompressFormat.PNG, 0);
        File text = new File(activity.getFilesDir(), "note.txt");
        try (FileOutputStream out = new FileOutputStream(text)) {
            out.write("not an image".getBytes());
        }

        // Each call breaks one rule: quality outside 1 to 100, a zero bound, a long bound below
        // the short one, a missing file, and bytes that aren't an image.
        assertEquals(Arrays.asList("Unknown", "jpegQuality must be in 1..100, was 0.", null), downsize(png.getPath(), 20, 10, 0));
        assertEquals(Arrays.asList("Unknown", "Bounds must be positive.", null), downsize(png.getPath(), 20, 0, 90));
        assertEquals(Arrays.asList("Unknown", "maxLongEdge (10) must be >= maxShortEdge (20).", null), downsize(png.getPath(), 10, 20, 90));
        assertEquals(Arrays.asList("FileNotFound", "Image file does not exist.", null),
                downsize(new File(activity.getFilesDir(), "missing.jpg").getPath(), 20, 10, 90));
        assertEquals(Arrays.asList("ImageDecodeFailed", "Failed to decode image bounds.", null), downsize(text.getPath(), 20, 10, 90));
    }
}
