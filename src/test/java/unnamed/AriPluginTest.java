/*
 * Drives the audit-record plugin through its method channel the way Dart would, using a
 * MainActivity built by Robolectric so the channel is registered as in the app. Each call goes
 * through MethodCalls.call with a method name and an argument map. The logging tests then read
 * back what reached the static AriClientImpl.logged list. TaskCompleteListener is also exercised
 * on its own, fed finished or failed PendingTask values, to check how it turns results and
 * failures into replies for a MethodChannel.Result or a ServiceHelper.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.android.gms.common.api.Status;
import com.google.nbu.paisa.flutter.manzana.app.MainActivity;

import io.flutter.plugin.common.FlutterException;
import io.flutter.plugin.common.MethodChannel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The audit-record plugin as the launcher registers it, driven through its channel as Dart does. */
@RunWith(RobolectricTestRunner.class)
public class AriPluginTest {
    /**
     * This must equal the name the plugin registers, or calls find no handler.
     */
    private static final String CHANNEL = "plugins.flutter.io/ari";

    private MainActivity activity;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so whatever those steps
        // register is in place before each test.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Object call(String method, Object arguments) {
        return MethodCalls.call(activity, CHANNEL, method, arguments);
    }

    /**
     * Builds the argument map Dart sends; the keys must match what the plugin reads, including the
     * capital "ID" in componentID. A null componentId is still put in, so the key is present with
     * a null value.
     */
    private static Map<String, Object> record(String writeMode, Integer componentId) {
        Map<String, Object> args = new HashMap<>();
        args.put("writeMode", writeMode);
        args.put("componentID", componentId);
        args.put("auditRecord", new byte[] {1, 2});
        args.put("auditToken", new byte[] {3});
        args.put("accountName", "merchant@example.com");
        return args;
    }

    @Test
    public void fetchAuditToken() {
        // Sent with no arguments; the token comes back as bytes under the map key
        // fetchAuditTokenResult.
        byte[] token = (byte[]) ((Map) call("AriService.fetchAuditToken", null)).get("fetchAuditTokenResult");
        // result { payload (1) { token (1) { two 64-bit halves (1, 2) } } }
        assertEquals(0x0a, token[0]);
        // token[1] is the length of everything after the first two bytes, which fits in this
        // single byte only while that length is under 128.
        assertEquals(token.length - 2, token[1]);
        assertEquals(0x0a, token[2]);
        // 0x0a is field 1 with the length-delimited wire type, (1 << 3) | 2, and 0x08 is field 1
        // as a varint, (1 << 3) | 0; token[3], the inner length, is not checked.
        assertEquals(0x08, token[4]);
        byte[] other = (byte[]) ((Map) call("AriService.fetchAuditToken", null)).get("fetchAuditTokenResult");
        // Two fetches must differ, so the token is not a fixed value.
        assertFalse(Arrays.equals(token, other));
    }

    @Test
    public void logAuditRecord() {
        // The reply is AriPlugin.RESULT_NAMES itself.
        assertEquals(AriPlugin.RESULT_NAMES, call("AriService.logAuditRecord", record("immediate", 7)));
        // logged is static, so the newest entry is read rather than the first.
        AuditRecordRequest request = AriClientImpl.logged.get(AriClientImpl.logged.size() - 1);
        // The mode string "immediate" becomes write mode 1.
        assertEquals(1, request.writeMode);
        assertEquals(7, request.componentId);
        assertEquals("merchant@example.com", request.accountName);
        // Only the first record is checked; it carries the auditRecord bytes {1, 2}.
        assertArrayEquals(new byte[] {1, 2}, request.records[0]);
    }

    @Test
    public void anyOtherWriteModeIsDeferred() {
        call("AriService.logAuditRecord", record("later", 7));
        // A mode string other than "immediate", here "later", becomes write mode 2.
        assertEquals(2, AriClientImpl.logged.get(AriClientImpl.logged.size() - 1).writeMode);
    }

    @Test(expected = FlutterException.class)
    public void recordWithoutComponentIsAnError() {
        // A record whose componentID is null is answered with an error, which reaches the caller
        // as a FlutterException.
        call("AriService.logAuditRecord", record("immediate", null));
    }

    @Test
    public void failedLoggingNamesItsStatus() {
        AtomicReference<String> error = new AtomicReference<>();
        MethodChannel.Result result = new MethodChannel.Result() {
            @Override
            public void success(Object value) {
            }

            @Override
            public void error(String code, String message, Object details) {
                error.set(code + ": " + message);
            }

            @Override
            public void notImplemented() {
            }
        };
        // With 0 as its second argument, the listener reports failures under the code
        // logAuditRecordError, as the expected strings show.
        TaskCompleteListener listener = new TaskCompleteListener(result, 0);
        // An ApiException is reported by the name of its status code, not by its message "denied".
        listener.onComplete(PendingTask.forFailure(new ApiException(new Status(24500, "denied", null))));
        assertEquals("logAuditRecordError: REQUEST_NOT_ALLOWED", error.get());
        // Any other exception is reported by its own message.
        listener.onComplete(PendingTask.forFailure(new IllegalStateException("no service")));
        assertEquals("logAuditRecordError: no service", error.get());
    }

    @Test
    public void matchCheckRepliesThroughTheServiceHelper() {
        AtomicReference<Object> reply = new AtomicReference<>();
        MethodChannel.Result result = new MethodChannel.Result() {
            @Override
            public void success(Object value) {
                reply.set(value);
            }

            @Override
            public void error(String code, String message, Object details) {
                reply.set("error " + code);
            }

            @Override
            public void notImplemented() {
            }
        };
        // Here the listener answers through a ServiceHelper that wraps the result, with 1 as its
        // second argument.
        TaskCompleteListener listener = new TaskCompleteListener(new ServiceHelper(result), 1);
        // A finished task whose payload status has code 0 is answered with success(false).
        listener.onComplete(PendingTask.forResult(new AuditResponse(new AuditPayload(new Status(0, null, null)))));
        assertEquals(false, reply.get());
        listener.onComplete(PendingTask.forFailure(new IllegalStateException("no service")));
        // A failure comes back as an error with code "3" and none of the exception's message.
        assertEquals("error 3", reply.get());
    }
}
