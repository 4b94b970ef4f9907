package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.nbu.paisa.flutter.manzana.app.MainActivity;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMethodCodec;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/** Sends a method call as Dart does and waits for its reply, which may come later on any thread. */
final class MethodCalls {
    /** What a call answered with notImplemented decodes to. */
    static final Object NOT_IMPLEMENTED = new Object();

    private MethodCalls() {
    }

    /** The reply's result; an error reply throws FlutterException. */
    static Object call(MainActivity activity, String channel, String method, Object arguments) {
        AtomicBoolean replied = new AtomicBoolean();
        AtomicReference<ByteBuffer> reply = new AtomicReference<>();
        activity.getFlutterEngine().getDartExecutor().dartToPlatform(channel,
                StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall(method, arguments)), message -> {
                    reply.set(message);
                    replied.set(true);
                });
        long deadline = System.currentTimeMillis() + 10_000;
        while (!replied.get() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertTrue("no reply", replied.get());
        return reply.get() == null ? NOT_IMPLEMENTED : StandardMethodCodec.INSTANCE.decodeEnvelope(reply.get());
    }
}
