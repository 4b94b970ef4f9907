/*
 * Turns the outcome of an image-encoding task into a method-channel reply. a reports a Throwable
 * as an error whose code depends on its type, and b sends the value as a String success.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

import java.io.IOException;

final class EncodeResultCallback implements klu {
    private final MethodChannel.Result result;

    public EncodeResultCallback(MethodChannel.Result result) {
        this.result = result;
    }

    @Override
    public final void a(Throwable e) {
        MethodChannel.Result result = this.result;
        if (result != null) {
            // Checks run in order. Example: a missing input file raises FileNotFoundException, an
            // IOException, and is reported as temporary_file_not_created, while an undecodable
            // image gives invalid_image.
            if (e instanceof IllegalArgumentException) {
                result.error("invalid_image", e.toString(), e.getMessage());
            } else if (e instanceof IOException) {
                result.error("temporary_file_not_created", e.toString(), e.getMessage());
            } else {
                result.error("unknown_error", e.toString(), e.getMessage());
            }
        }
    }

    @Override
    public final void b(Object o) {
        result.success((String) o);
    }
}
