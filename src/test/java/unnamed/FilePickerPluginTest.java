/*
 * Drives the file picker plugin the way Dart would. Each test encodes a FilePickerArgs message on
 * the Pigeon pickFiles channel through the engine's Dart executor and checks the activity
 * Robolectric records as started for result. It then feeds a result back and decodes the reply.
 * Picked content URIs are served by the shadow content resolver, so the tests can check that the
 * plugin copies their bytes into readable local files. A pick may answer only after its activity
 * result arrives, which is why decoding goes through PigeonCalls.await.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.nbu.paisa.flutter.manzana.app.MainActivity;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The file picker, called on its Pigeon channel as Dart does; the picked items come back as local paths. */
@RunWith(RobolectricTestRunner.class)
public class FilePickerPluginTest {
    /**
     * The Pigeon channel for the pickFiles host method; it must match the name the plugin listens
     * on.
     */
    private static final String CHANNEL = "dev.flutter.pigeon.FilePickerApi.pickFiles";

    private MainActivity activity;

    @Before
    public void setUp() {
        // setup() runs the activity through create, start and resume, so its Flutter engine exists
        // before any call is sent.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Sends one pick request and returns the reply holder without waiting. The request uses the
     * gallery source, empty camera preferences, and the given MIME types and count. Callers
     * usually drive the started activity's result first and then decode.
     */
    private AtomicReference<ByteBuffer> pick(List<String> mimeTypes, long maxFileCount) {
        FilePickerArgs args = new FilePickerArgs();
        args.allowedMimeTypes = mimeTypes;
        args.mediaSource = MediaSource.GALLERY;
        args.maxFileCount = maxFileCount;
        args.cameraPreferences = new byte[0];
        AtomicReference<ByteBuffer> reply = new AtomicReference<>();
        activity.getFlutterEngine().getDartExecutor().dartToPlatform(CHANNEL,
                FilePickerCodec.INSTANCE.encodeMessage(Arrays.asList((Object) args)), reply::set);
        return reply;
    }

    private static List<?> decode(AtomicReference<ByteBuffer> reply) {
        // Waits for the reply and decodes it. As the tests read it, element 0 is the result, or
        // the error text when the call fails, and element 1 is the error type.
        return (List<?>) FilePickerCodec.INSTANCE.decodeMessage(PigeonCalls.await(reply));
    }

    private Uri content(String name, String text) {
        // Registers the text as the stream behind this content URI, so a read of the URI returns
        // exactly these UTF-8 bytes.
        Uri uri = Uri.parse("content://media/external/" + name);
        shadowOf(activity.getContentResolver()).registerInputStream(uri,
                new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
        return uri;
    }

    private static String read(Object path) throws Exception {
        // Reads the copied file back as UTF-8 so it can be compared with what content()
        // registered.
        return new String(Files.readAllBytes(Paths.get((String) path)), StandardCharsets.UTF_8);
    }

    @Test
    public void onePhotoIsPickedWithThePhotoPickerAndCopiedToALocalFile() throws Exception {
        AtomicReference<ByteBuffer> reply = pick(Arrays.asList("image/png"), 1);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // One PNG with a count of 1 gets request code 2001 and the ACTION_PICK_IMAGES picker,
        // filtered to that type.
        assertEquals(2001, started.requestCode);
        assertEquals(MediaStore.ACTION_PICK_IMAGES, started.intent.getAction());
        assertEquals("image/png", started.intent.getType());

        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().setData(content("photo.png", "png bytes")));
        // Element 0 of a success reply is the list of local paths, here one path whose file holds
        // the picked bytes.
        List<?> paths = (List<?>) decode(reply).get(0);
        assertEquals(1, paths.size());
        assertEquals("png bytes", read(paths.get(0)));
    }

    @Test
    public void severalMediaItemsAreCappedAtTheMaximum() throws Exception {
        AtomicReference<ByteBuffer> reply = pick(Arrays.asList("image/png", "image/jpeg"), 2);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Two types with a count of 2 get request code 2002, and the count is passed as
        // EXTRA_PICK_IMAGES_MAX.
        assertEquals(2002, started.requestCode);
        assertEquals(2, started.intent.getIntExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 0));

        // Three items come back although the limit is 2; only the first two are kept, in order, so
        // c.jpg is dropped.
        ClipData clip = ClipData.newRawUri("", content("a.png", "a"));
        clip.addItem(new ClipData.Item(content("b.jpg", "b")));
        clip.addItem(new ClipData.Item(content("c.jpg", "c")));
        Intent data = new Intent();
        data.setClipData(clip);
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data);
        List<?> paths = (List<?>) decode(reply).get(0);
        assertEquals(2, paths.size());
        assertEquals("a", read(paths.get(0)));
        assertEquals("b", read(paths.get(1)));
    }

    @Test
    public void documentsOpenTheDocumentPickerAndACancelAnswersNull() {
        AtomicReference<ByteBuffer> reply = pick(Arrays.asList("application/pdf"), 1);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // A PDF type starts the document picker rather than the image picker.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, started.intent.getAction());

        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        // A cancel with no data answers with a null result, not an error.
        assertNull(decode(reply).get(0));
    }

    @Test
    public void aBadCountAndASecondRequestWhileOneIsPendingAreRefused() {
        // A count of 0 is rejected at once, before any activity starts, so the reply is there
        // without feeding a result.
        assertEquals("java.lang.IllegalStateException: invalid_max_file_count",
                decode(pick(Arrays.asList("image/png"), 0)).get(0));
        // This pick stays pending because no result is fed back. The next pick, made while it
        // waits, is refused with multiple_request.
        pick(Arrays.asList("image/png"), 1);
        List<?> refused = decode(pick(Arrays.asList("image/png"), 1));
        assertEquals("java.lang.IllegalStateException: multiple_request", refused.get(0));
        assertEquals("IllegalStateException", refused.get(1));
    }
}
