/*
 * Two untyped fields are filled by whichever constructor is used, and each instance method casts
 * them to the types it expects. A helper therefore works only with the methods that match its
 * constructor. Usage reporting needs the Context form, web resource errors need the
 * BinaryMessenger form, and getVersionCode needs a state holding a BooleanDescriptor. handleReply
 * turns a Flutter channel reply into success or error on a callback.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/** Holds two values used for usage reporting and for a Pigeon Flutter API channel. */
public final class PigeonChannelHelper {

  public final Object state;

  public final Object backend;

  public PigeonChannelHelper(Object state, Object backend) {
    this.state = state;
    this.backend = backend;
  }

  public PigeonChannelHelper(Context context) {
    // -1 marks that nothing has been reported yet, so the first reportUsage call always sends.
    state = new AtomicLong(-1L);
    ReporterOptions options = new ReporterOptions("mlkit:vision");
    backend = new UsageReporterClient(context, options);
  }

  public PigeonChannelHelper(Map backend, EntryFactory state) {
    this.backend = backend;
    this.state = state;
  }

  public PigeonChannelHelper(DescriptorSource state) {
    this.state = state;
    backend = null;
  }

  public PigeonChannelHelper(BinaryMessenger backend) {
    this.backend = backend;
    state = "";
  }

  public static void handleReply(VoidResultCallback callback, String channelName, Object reply) {
    // A List reply longer than one element is read as an error code, message and details. A
    // shorter list means success, and anything else, including null, is a channel error.
    if (reply instanceof List) {
      @SuppressWarnings("unchecked") final List<Object> wrapped = (List<Object>) reply;
      if (wrapped.size() > 1) {
        final String code = (String) wrapped.get(0);
        final String message = (String) wrapped.get(1);
        final Object details = wrapped.get(2);
        callback.error(new PigeonException(code, message, details));
      } else {
        callback.success();
      }
    } else {
      callback.error(
          new PigeonException(
              "channel-error",
              "Unable to establish connection on channel: " + channelName + ".",
              ""));
    }
  }

  private static final long HEARTBEAT_INTERVAL_MILLIS = 30 * 60 * 1000;

  public void reportUsage(
      int moduleState,
      int eventType,
      long detectedPeopleCountHint,
      long totalCaptureTimeHint) {
    // Synchronizing on the helper keeps the interval check and the send together for concurrent
    // callers.
    synchronized (this) {
      // Example: with state at 1,000,000 ms and now at 2,500,000 ms, the gap of 1,500,000 is
      // within 1,800,000, so the call returns without sending.
      long now = SystemClock.elapsedRealtime();
      // Report at most once per interval
      if (((AtomicLong) this.state).get() != -1
          && now - ((AtomicLong) this.state).get()
          <= HEARTBEAT_INTERVAL_MILLIS) {
        return;
      }
      ((UsageReporter) this.backend).report(
              new UsageRequest(0,
                      Arrays.asList(
                              new UsageEvent(moduleState, eventType,
                                      0,
                                      detectedPeopleCountHint, totalCaptureTimeHint,
                                      null,
                                      null,
                                      0,
                                      -1))))
              .addOnSuccessListener(TaskExecutors.directExecutor,
                      new UsageCallback(this, now, 4));
    }
  }

  public void sendWebResourceError(
          WebResourceErrorCallbackData data, VoidResultCallback reply) {
    // The string held in state is appended to the base channel name before the channel is opened.
    final String channelName = "dev.flutter.pigeon.nbu_paisa_gpay_manzana_plugin_goldie_webview_platform.GoldieWebviewFlutterApi.onWebResourceError"
            .concat((String) this.state);
    final BasicMessageChannel<Object> channel = new BasicMessageChannel<>((BinaryMessenger) backend,
            channelName,
            PigeonMessageCodec.INSTANCE);
    // The data is sent as a one-element list, and the reply is routed through handleReply to the
    // caller's callback.
    channel.send(
            new ArrayList<Object>(Collections.singletonList(data)),
            (Object channelReply) -> handleReply(reply, channelName, channelReply));
  }

  public Integer getVersionCode() {
    // Returns null when state is null; otherwise the cast requires a BooleanDescriptor.
    return state != null
            ? Integer.valueOf(((MlKitDescriptor) ((BooleanDescriptor) state).value).versionCode)
            : null;
  }

}
