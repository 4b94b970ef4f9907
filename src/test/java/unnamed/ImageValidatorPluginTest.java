/*
 * Sends raw image bytes to validateImage over its Pigeon channel, using ValidationResultCodec to
 * decode the reply. A decodable picture without a face is answered with a one-element list holding
 * ValidationResult.VALID, while bytes that don't decode give a list of error code, message and
 * null details. The picture is ImageFormatterPluginTest's red-and-blue JPEG, tagged with a
 * 270-degree rotation.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.media.ExifInterface;

import com.google.nbu.paisa.flutter.manzana.app.MainActivity;

import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The image validator's validateImage as the launcher registers it, called as Dart does. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageValidatorPluginTest {
    private static final String CHANNEL =
            "dev.flutter.pigeon.nbu_paisa_gpay_manzana_app_feature_merchant_creatives_packages_image_validator.ImageValidatorHostApi.validateImage";

    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private List<Object> validate(byte[] bytes) {
        // The bytes are the call's only positional argument, so they are wrapped in a one-element
        // list.
        return PigeonCalls.call(activity, CHANNEL, ValidationResultCodec.INSTANCE, Collections.singletonList(bytes));
    }

    @Test
    public void validateImage_noFaceIsValid() throws IOException {
        byte[] jpeg = Files.readAllBytes(
                ImageFormatterPluginTest.image("photo.jpg", Bitmap.CompressFormat.JPEG, ExifInterface.ORIENTATION_ROTATE_270).toPath());

        assertEquals(Collections.singletonList(ValidationResult.VALID), validate(jpeg));
    }

    @Test
    public void validateImage_undecodableBytesFail() {
        // The error code is the exception's type name, and the details slot is null.
        assertEquals(Arrays.asList("IllegalArgumentException", "Failed to decode image bytes.", null),
                validate("not an image".getBytes()));
    }
}
