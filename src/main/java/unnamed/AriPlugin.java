/*
 * Bridges a Flutter method channel to an audit-record client on Android. The channel is registered
 * when the engine attaches and is served on a background task queue. The client exists only while
 * an activity is attached: it is created on attach and reattach and cleared on every detach, so
 * logAuditRecord relies on an attached activity. onMethodCall serves two method names. One builds
 * a token from a random UUID inside nested builder messages and returns the serialized bytes right
 * away. The other packs its arguments into an AuditRecordRequest and replies later through a
 * TaskCompleteListener; any other name gets notImplemented.
 */
package unnamed;

import android.app.Activity;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMethodCodec;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class AriPlugin
implements MethodChannel.MethodCallHandler,
FlutterPlugin,
ActivityAware {
    /**
     * Built once when the class loads and shared with TaskCompleteListener, which sends it as the
     * success value once a logged record's task succeeds.
     */
    public static final Map RESULT_NAMES;
    protected AriClient ariClient;
    protected MethodChannel channel;

    static {
        RESULT_NAMES = ResponseNames.create("logAuditRecordResult", "logAuditRecordsResultSuccess");
    }

    public AriPlugin() {
    }

    @Override
    public final void onAttachedToActivity(ActivityPluginBinding activityPluginBinding) {
        Activity activity = activityPluginBinding.getActivity();
        this.ariClient = new AriClientImpl(activity);
    }

    @Override
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        BinaryMessenger binaryMessenger = flutterPluginBinding.getBinaryMessenger();
        // Passing a background task queue makes incoming calls run off the UI thread, so
        // onMethodCall must not touch UI state.
        this.channel = new MethodChannel(binaryMessenger, "plugins.flutter.io/ari", StandardMethodCodec.INSTANCE, binaryMessenger.makeBackgroundTaskQueue());
        this.channel.setMethodCallHandler(this);
    }

    @Override
    public final void onDetachedFromActivity() {
        // Dropping the client means no request can be sent until an activity attaches again.
        this.ariClient = null;
    }

    @Override
    public final void onDetachedFromActivityForConfigChanges() {
        this.ariClient = null;
    }

    @Override
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        // The handler is unregistered before the channel is dropped, so no call reaches this
        // plugin after the engine detaches.
        this.channel.setMethodCallHandler(null);
        this.channel = null;
        this.ariClient = null;
    }

    @Override
    public final void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        dispatch : {
            String method = methodCall.method;
            // The hash only preselects a branch; each branch still confirms the exact name with
            // equals, and a name that fails the check breaks out of the block to notImplemented.
            int hashCode = method.hashCode();
            if (hashCode != 95263449) {
                if (hashCode != 1030099623 || !method.equals("AriService.fetchAuditToken")) break dispatch;
                ProtoBuilder resultBuilder = AuditTokenResult.defaultInstance.newBuilder();
                ProtoBuilder payloadBuilder = AuditTokenPayload.defaultInstance.newBuilder();
                // The token carries the UUID as two 64-bit halves; bit 1 of bitField marks the
                // high half as set and bit 2 the low half.
                UUID uuid = UUID.randomUUID();
                ProtoBuilder tokenBuilder = AuditToken.defaultInstance.newBuilder();
                long mostSignificantBits = uuid.getMostSignificantBits();
                // ensureMutable runs before each field write, and the message is fetched again
                // afterwards, since the builder may swap in a new mutable copy.
                tokenBuilder.ensureMutable();
                AuditToken token = (AuditToken)tokenBuilder.message;
                token.bitField |= 1;
                token.mostSignificantBits = mostSignificantBits;
                long leastSignificantBits = uuid.getLeastSignificantBits();
                tokenBuilder.ensureMutable();
                token = (AuditToken)tokenBuilder.message;
                token.bitField |= 2;
                token.leastSignificantBits = leastSignificantBits;
                AuditToken auditToken = (AuditToken)tokenBuilder.build();
                payloadBuilder.ensureMutable();
                AuditTokenPayload payload = (AuditTokenPayload)payloadBuilder.message;
                // getClass() throws NullPointerException on a null value, so it stops a null token
                // from being stored.
                auditToken.getClass();
                payload.token = auditToken;
                payload.bitField |= 1;
                resultBuilder.ensureMutable();
                AuditTokenResult tokenResult = (AuditTokenResult)resultBuilder.message;
                AuditTokenPayload auditTokenPayload = (AuditTokenPayload)payloadBuilder.build();
                auditTokenPayload.getClass();
                tokenResult.payload = auditTokenPayload;
                tokenResult.bitField |= 1;
                // The reply pairs the name fetchAuditTokenResult with the result message
                // serialized to bytes.
                result.success(ResponseNames.create("fetchAuditTokenResult", ((AuditTokenResult)resultBuilder.build()).toByteArray()));
                return;
            }
            if (!method.equals("AriService.logAuditRecord")) break dispatch;
            // Only the exact string "immediate" selects write mode 1; any other value, including a
            // missing argument, selects mode 2.
            boolean immediate = "immediate".equals(methodCall.argument("writeMode"));
            Integer componentId = (Integer)methodCall.argument("componentID");
            byte[] auditRecord = (byte[])methodCall.argument("auditRecord");
            byte[] auditToken = (byte[])methodCall.argument("auditToken");
            String accountName = (String)methodCall.argument("accountName");
            List<byte[]> records = new ArrayList<byte[]>();
            // componentID is required, because unboxing a missing Integer throws
            // NullPointerException.
            int componentIdValue = componentId;
            // A call carries a single record, but the request takes an array, so it is wrapped in
            // a one-element list.
            records.add(auditRecord);
            AuditRecordRequest request;
            try {
                request = new AuditRecordRequest(true != immediate ? 2 : 1, componentIdValue, accountName, (byte[][])records.toArray(new byte[0][]), null, auditToken);
            }
            catch (IllegalArgumentException illegalArgumentException) {
                // The original exception is kept as the cause, along with its message.
                throw new IllegalStateException(illegalArgumentException.getMessage(), illegalArgumentException);
            }
            // Kind 0 makes the listener answer this call with RESULT_NAMES on success, or with a
            // logAuditRecordError otherwise.
            TaskCompleteListener listener = new TaskCompleteListener(result, 0);
            this.ariClient.logAuditRecord(request).addCompletionListener(listener);
            return;
        }
        // Reached only when neither method name matched.
        result.notImplemented();
    }

    @Override
    public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding activityPluginBinding) {
        Activity activity = activityPluginBinding.getActivity();
        this.ariClient = new AriClientImpl(activity);
    }

    public AriPlugin(int i) {
    }
}
