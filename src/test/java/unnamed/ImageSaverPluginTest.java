/*
 * Saves a small file through the image saver channel into the public Pictures directory, using
 * save and saveAndReturnPath with and without moving the source. MediaScanner is a shadow,
 * installed by @Config, that replaces MediaScannerConnection.scanFile and answers each scan at
 * once with its static answer. start writes a fresh source file and resets answer to a content
 * uri, so each test begins with scans that succeed. save packs path, filename and shouldMoveFile
 * into a map for MethodCalls.call, and saveFails returns the resulting FlutterException or throws
 * AssertionError when the call succeeds.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import com.google.nbu.paisa.flutter.manzana.app.MainActivity;

import io.flutter.plugin.common.FlutterException;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The image saver as the launcher registers it, driven through its channel as Dart does. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ImageSaverPluginTest.MediaScanner.class)
public class ImageSaverPluginTest {
    private static final String CHANNEL = "plugins.flutter.io/image_saver";
    /**
     * The bytes are only compared byte for byte after saving, never decoded as an image.
     */
    private static final byte[] IMAGE = {(byte) 0xff, (byte) 0xd8, 1, 2, 3};

    /** The device's media scanner: answers each scan with the uri set here, or fails it when null. */
    @Implements(MediaScannerConnection.class)
    public static class MediaScanner {
        /**
         * Static because the shadowed method is static; it is shared across tests, so start sets
         * it again each time.
         */
        static Uri answer;

        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                MediaScannerConnection.OnScanCompletedListener listener) {
            // Only the first path is reported to the listener, and the call happens synchronously
            // inside scanFile; a null listener gets nothing.
            if (listener != null) {
                listener.onScanCompleted(paths[0], answer);
            }
        }
    }

    private MainActivity activity;
    private File source;
    private File gallery;

    @Before
    public void start() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        source = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.jpg");
        Files.write(source.toPath(), IMAGE);
        // Saved files are expected here under the given file name, or under the source's name when
        // no name is given.
        gallery = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        MediaScanner.answer = Uri.parse("content://media/external/images/media/7");
    }

    private Object save(String method, String path, String filename, Boolean move) {
        Map<String, Object> args = new HashMap<>();
        args.put("path", path);
        args.put("filename", filename);
        args.put("shouldMoveFile", move);
        return MethodCalls.call(activity, CHANNEL, method, args);
    }

    private FlutterException saveFails(String method, String path, Boolean move) {
        try {
            save(method, path, "kept.jpg", move);
        } catch (FlutterException e) {
            return e;
        }
        throw new AssertionError("no error");
    }

    @Test
    public void savesACopyToTheGalleryAndAnswersItsName() throws Exception {
        // save answers the saved file name, and with shouldMoveFile false the source stays in
        // place.
        assertEquals("kept.jpg", save("save", source.getPath(), "kept.jpg", false));
        assertArrayEquals(IMAGE, Files.readAllBytes(new File(gallery, "kept.jpg").toPath()));
        assertTrue(source.exists());
    }

    @Test
    public void saveAndReturnPathMovesTheFileAndAnswersItsPathAndUri() throws Exception {
        Map<?, ?> saved = (Map<?, ?>) save("saveAndReturnPath", source.getPath(), "moved.jpg", true);
        File target = new File(gallery, "moved.jpg");
        assertEquals(target.getPath(), saved.get("path"));
        assertEquals("content://media/external/images/media/7", saved.get("uri"));
        assertArrayEquals(IMAGE, Files.readAllBytes(target.toPath()));
        assertFalse(source.exists());
        // Without a file name the source's name is kept.
        Files.write(source.toPath(), IMAGE);
        assertEquals(new File(gallery, "shot.jpg").getPath(), ((Map<?, ?>) save("saveAndReturnPath", source.getPath(), null, false)).get("path"));
    }

    @Test
    public void errors() {
        FlutterException error = saveFails("save", "", false);
        assertEquals("invalidPath", error.code);
        assertEquals("No path given", error.getMessage());
        // "/" has no name part to save under, so it fails with the same code but a different
        // message than an empty path.
        assertEquals("Given path had no filename", saveFails("save", "/", false).getMessage());
        // Moving a source that doesn't exist fails as moveFail.
        assertEquals("moveFail", saveFails("save", new File(source.getParentFile(), "missing.jpg").getPath(), true).code);
        MediaScanner.answer = null;
        error = saveFails("saveAndReturnPath", source.getPath(), false);
        assertEquals("scanFail", error.code);
        // With the scan answering a null uri, the error carries the saved file's gallery path in
        // its details.
        assertEquals(new File(gallery, "kept.jpg").getPath(), error.details);
        // An unknown method with null arguments is answered as not implemented.
        assertEquals(MethodCalls.NOT_IMPLEMENTED, MethodCalls.call(activity, CHANNEL, "delete", null));
    }
}
