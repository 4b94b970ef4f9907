package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.nbu.paisa.flutter.manzana.app.MainActivity;
import com.sun.net.httpserver.HttpServer;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.FlutterException;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMethodCodec;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The Cronet plugin as the launcher registers it: Dart's calls on its method channel, its events
 * on the event channel, HTTP against a server on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class CronetPluginTest {
    private static final String CHANNEL = "plugins.flutter.io/cronet";
    /**
     * Stream events arrive as messages under this name; start registers the handler that records
     * them.
     */
    private static final String EVENTS = "plugins.flutter.io/cronet_event";

    private DartExecutor dart;
    private HttpServer server;
    /** The server holds each response until this opens. */
    private final CountDownLatch respond = new CountDownLatch(1);
    /**
     * Raw maps, because each event is a decoded envelope; every access synchronizes on the list
     * itself, since the handler adds to it while eventsUntil reads it.
     */
    private final List<Map> events = new ArrayList<>();

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, read back later with getAddress().getPort(); a
        // backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/echo", exchange -> {
            InputStream in = exchange.getRequestBody();
            // The whole request body is read before waiting, so the client's writes complete while
            // the response is held.
            byte[] body = in.readAllBytes();
            try {
                // Waits at most 10 seconds and then answers anyway, so a test that never opens the
                // latch still ends.
                respond.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // Restores the interrupt flag, which throwing InterruptedException cleared.
                Thread.currentThread().interrupt();
            }
            // The answer echoes the body and the x-client header: body "hello" and header "dart"
            // give "echo:hello:dart".
            byte[] answer = ("echo:" + new String(body, StandardCharsets.UTF_8) + ":" + exchange.getRequestHeaders().getFirst("x-client")).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("x-server", "test");
            // A fixed length of answer.length bytes, so the response is not sent in chunks.
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();

        // Building MainActivity sets up the Flutter engine with its plugins, as the app does.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dart = activity.getFlutterEngine().getDartExecutor();
        // Stands in for Dart on the event channel: each message is a success envelope, decoded
        // back to its event map.
        dart.setDartHandler(EVENTS, (message, reply) -> {
            synchronized (events) {
                events.add((Map) StandardMethodCodec.INSTANCE.decodeEnvelope(message));
            }
        });
        // Dart's listen call starts the event stream; the null reply is a success with no value.
        assertNull(call(EVENTS, "listen", null));
    }

    @After
    public void stop() {
        // Opens the latch so any handler still waiting answers at once instead of holding its
        // thread, then stops the server with no delay.
        respond.countDown();
        server.stop(0);
    }

    /** Calls a method as Dart does and waits for the answer, which comes from a background queue. */
    private Object call(String channel, String method, Object args) throws Exception {
        // The reply arrives on another thread, so it is handed back through an atomic reference
        // and a latch.
        AtomicReference<ByteBuffer> reply = new AtomicReference<>();
        CountDownLatch answered = new CountDownLatch(1);
        dart.dartToPlatform(channel, StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall(method, args)), r -> {
            reply.set(r);
            answered.countDown();
        });
        // Gives up after 10 seconds, so a lost reply fails the test instead of hanging it.
        assertTrue(answered.await(10, TimeUnit.SECONDS));
        // A null reply is how the channel signals notImplemented; decodeEnvelope returns a success
        // value or throws a FlutterException carrying the error code.
        return reply.get() == null ? "notImplemented" : StandardMethodCodec.INSTANCE.decodeEnvelope(reply.get());
    }

    private static Map<String, Object> args(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        // Pairs are read two at a time; an odd count makes the last key read past the end and
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private int newStream(String url) throws Exception {
        // The plugin is initialised before every stream, so each test can make streams on its own.
        assertNull(call(CHANNEL, "method_init", null));
        // Every stream sends x-client: dart, which the echo handler puts at the end of its answer;
        // the reply is the stream's handle.
        return (Integer) call(CHANNEL, "new_bidirectional_stream", args("url", url, "headers", args("x-client", "dart")));
    }

    /** Runs the main looper, where events are handed to Dart, until one of the given type arrives. */
    private List<Map> eventsUntil(String type) throws InterruptedException {
        Predicate<Map> last = e -> type.equals(e.get("stream_event"));
        // 500 rounds of idling plus a 20 ms sleep give the stream roughly 10 seconds before the
        // test fails.
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            synchronized (events) {
                if (events.stream().anyMatch(last)) {
                    // Returns a copy, so later events cannot change the list the test inspects.
                    return new ArrayList<>(events);
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no " + type + " in " + events);
    }

    private static List<Object> types(List<Map> events) {
        return events.stream().map(e -> e.get("stream_event")).toList();
    }

    @Test
    public void streamSendsBodyAndHeadersDataAndEndReachDart() throws Exception {
        int handle = newStream("http://127.0.0.1:" + server.getAddress().getPort() + "/echo");
        assertNull(call(CHANNEL, "method_stream_start", args("stream_handle", handle)));
        // The body is written in two parts, "hel" and then "lo" with the end flag, and the server
        // receives "hello".
        assertNull(call(CHANNEL, "method_stream_write", args("stream_handle", handle, "stream_data", "hel".getBytes(StandardCharsets.UTF_8), "is_end_of_stream", false)));
        assertNull(call(CHANNEL, "method_stream_write", args("stream_handle", handle, "stream_data", "lo".getBytes(StandardCharsets.UTF_8), "is_end_of_stream", true)));
        // Only now may the server answer, so both write completions come before the response
        // headers.
        respond.countDown();

        List<Map> received = eventsUntil("event_success");
        // Only the first four events have a fixed order; how many reads follow depends on how the
        // body is split.
        assertEquals(List.of("event_stream_ready", "event_write_completed", "event_write_completed", "event_response_headers_received"),
                types(received).subList(0, 4));
        assertTrue(received.stream().allMatch(e -> Integer.valueOf(handle).equals(e.get("stream_handle"))));
        Map<String, List<String>> headers = (Map) received.get(3).get("response_metadata");
        // Header names are compared without regard to case, since the map may hold them in any
        // case.
        assertTrue(headers.entrySet().stream().anyMatch(h -> h.getKey().equalsIgnoreCase("x-server") && h.getValue().equals(List.of("test"))));
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        for (Map e : received) {
            if ("event_read_completed".equals(e.get("stream_event"))) {
                data.write((byte[]) e.get("stream_data"));
            }
        }
        // The read events' data, joined in order, must equal the whole answer: "echo:" + "hello" +
        // ":" + "dart".
        assertArrayEquals("echo:hello:dart".getBytes(StandardCharsets.UTF_8), data.toByteArray());
        // The event just before success is the final read, which carries the end flag.
        Map lastRead = received.get(received.size() - 2);
        assertEquals(true, lastRead.get("is_end_of_stream"));
        assertEquals("event_success", types(received).get(received.size() - 1));
        // A finished stream is forgotten: cancelling it again is taken as already cancelled.
        assertNull(call(CHANNEL, "method_stream_cancel", args("stream_handle", handle)));
    }

    @Test
    public void cancelledStreamEndsWithCancelledEvent() throws Exception {
        int handle = newStream("http://127.0.0.1:" + server.getAddress().getPort() + "/echo");
        assertNull(call(CHANNEL, "method_stream_start", args("stream_handle", handle)));
        // Cancelled right after start, while the server is still held back from answering.
        assertNull(call(CHANNEL, "method_stream_cancel", args("stream_handle", handle)));
        List<Map> received = eventsUntil("event_cancelled");
        assertEquals("event_cancelled", types(received).get(received.size() - 1));
        // The stream is gone: starting it again fails.
        try {
            // Starting a cancelled handle is answered with an error, thrown here as a
            // FlutterException.
            call(CHANNEL, "method_stream_start", args("stream_handle", handle));
            fail();
        } catch (FlutterException expected) {
        }
    }

    @Test
    public void unreachableServerFailsWithNetworkError() throws Exception {
        int port;
        // Opening and closing a socket on port 0 yields a port with nothing listening on it, so
        // the connection is refused.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        int handle = newStream("http://127.0.0.1:" + port + "/echo");
        assertNull(call(CHANNEL, "method_stream_start", args("stream_handle", handle)));
        List<Map> received = eventsUntil("event_failed");
        Map error = (Map) received.get(received.size() - 1).get("error");
        assertEquals("NetworkException", error.get("error_type"));
        assertEquals(-102, error.get("network_error_code"));
    }

    @Test
    public void initRulesAndUnknownCalls() throws Exception {
        // The app's context provides no engine initializer.
        try {
            call(CHANNEL, "method_init_from_platform_provider", null);
            fail();
        } catch (FlutterException expected) {
            // Only the error code is checked, not the message.
            assertEquals("EngineNotProvided", expected.code);
        }
        // Init still works afterwards, and again.
        assertNull(call(CHANNEL, "method_init", null));
        assertNull(call(CHANNEL, "method_init", null));
        // After method_init, the platform-provider call succeeds, unlike the first try.
        assertNull(call(CHANNEL, "method_init_from_platform_provider", null));
        // Each new stream gets the next handle.
        int first = newStream("http://127.0.0.1:1/a");
        // Handles count up by one per stream.
        assertEquals(first + 1, newStream("http://127.0.0.1:1/b"));
        // A handle never made: cancel is taken as done, write fails.
        assertNull(call(CHANNEL, "method_stream_cancel", args("stream_handle", 99)));
        try {
            call(CHANNEL, "method_stream_write", args("stream_handle", 99, "stream_data", new byte[1], "is_end_of_stream", true));
            fail();
        } catch (FlutterException expected) {
        }
        // An unknown method gets the null reply, which call turns into "notImplemented".
        assertEquals("notImplemented", call(CHANNEL, "method_unknown", null));
    }
}
