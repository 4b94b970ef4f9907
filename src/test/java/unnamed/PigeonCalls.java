package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.nbu.paisa.flutter.manzana.app.MainActivity;

import io.flutter.plugin.common.MessageCodec;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Sends a host-API message as Dart does and waits for its reply. */
final class PigeonCalls {
    private PigeonCalls() {
    }

    static List<Object> call(MainActivity activity, String channel, MessageCodec<Object> codec, List<Object> args) {
        AtomicReference<ByteBuffer> reply = new AtomicReference<>();
        activity.getFlutterEngine().getDartExecutor().dartToPlatform(channel, codec.encodeMessage(args), reply::set);
        @SuppressWarnings("unchecked")
        List<Object> decoded = (List<Object>) codec.decodeMessage(await(reply));
        return decoded;
    }

    /** Waits for a reply that may come later on the main thread. */
    static ByteBuffer await(AtomicReference<ByteBuffer> reply) {
        long deadline = System.currentTimeMillis() + 10_000;
        // Replies that the plugins send on the main thread arrive as the main looper runs.
        while (reply.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertNotNull("no reply", reply.get());
        return reply.get();
    }
}
