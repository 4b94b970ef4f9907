/*
 * Calls the text recognizer's host API through the launcher activity, as a Dart caller would. Each
 * call sends a single InputImage, carrying a file path and input type, over the method's Pigeon
 * channel using VisionMessageCodec. On success the reply list holds one RecognizedText; on failure
 * its first element is an error code.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.google.nbu.paisa.flutter.manzana.app.MainActivity;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The text recognizer's host API as the launcher registers it, called as Dart does. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextRecognizerPluginTest {
    /**
     * Pigeon channel names follow the pattern "dev.flutter.pigeon.<package>.<Api>.<method>".
     */
    private static final String CHANNEL =
            "dev.flutter.pigeon.mobile_flutter_plugins_text_recognizer_platform.TextRecognizerApi.recognize";

    private MainActivity activity;

    @Before
    public void start() {
        // setup() drives the activity through create, start and resume before any call is made.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Wraps a path and an input type in an InputImage and sends it as the only argument.
     */
    private List<Object> recognize(String path, InputType type) {
        InputImage image = new InputImage();
        image.filePath = path;
        image.inputType = type;
        return PigeonCalls.call(activity, CHANNEL, VisionMessageCodec.INSTANCE, Collections.singletonList(image));
    }

    @Test
    public void recognize_imageFile() throws IOException {
        // A PNG file written by the image helper of ImageFormatterPluginTest.
        File png = ImageFormatterPluginTest.image("text.png", Bitmap.CompressFormat.PNG, 0);

        List<Object> reply = recognize(png.getPath(), InputType.FILE);

        // The stand-in recognizer has no model and finds no text.
        assertEquals(1, reply.size());
        RecognizedText text = (RecognizedText) reply.get(0);
        assertEquals("", text.fullText);
        assertTrue(text.lines.isEmpty());
    }

    @Test
    public void recognize_errors() {
        // An empty path with FILE input gives INVALID_ARGS, and a path to a file that does not
        // exist gives IMAGE_LOAD_ERROR. BYTES input gives UNIMPLEMENTED even with a null path, so
        // that input type is refused without the path being checked.
        assertEquals("INVALID_ARGS", recognize("", InputType.FILE).get(0));
        assertEquals("IMAGE_LOAD_ERROR", recognize(new File(activity.getFilesDir(), "missing.png").getPath(), InputType.FILE).get(0));
        assertEquals("UNIMPLEMENTED", recognize(null, InputType.BYTES).get(0));
    }
}
