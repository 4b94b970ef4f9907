/*
 * Serves method calls that set up a Cronet engine initializer, open bidirectional streams, and
 * start, write to or cancel them by integer handle. The method and event channels are created on
 * attach and share one background task queue, so calls are handled off the main thread, while the
 * event handler posts events back to the main thread. Start, write and cancel look streams up in
 * the shared streams map. An engine initializer must exist, from method_init or from the
 * application context, before new_bidirectional_stream, which hands its result to a callback that
 * runs once the engine future completes.
 */
package unnamed;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.BinaryMessenger.TaskQueue;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.Result;
import io.flutter.plugin.common.StandardMethodCodec;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import org.chromium.net.ExperimentalBidirectionalStream;

// Flutter plugin that exposes Cronet bidirectional streams over a method channel
// and reports stream events over an event channel.
public class FlutterCronetPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
  public static final ClassLogger LOG =
      ClassLogger.forClassName("com/google/android/flutter/plugins/cronet/AbstractCronetListener");

  private MethodChannel methodChannel;
  private EventChannel eventChannel;

  // Handles forwarding events to the Flutter engine.
  public CronetEventStreamHandler eventHandler;

  public Context context;

  /**
   * Open streams keyed by integer handle; start, write and cancel read from this map.
   */
  public final Map streams;
  public final java.util.concurrent.atomic.AtomicInteger nextStreamHandle;

  /**
   * Null until method_init or method_init_from_platform_provider sets it; once it is set, neither
   * call replaces it.
   */
  WakeLockManager engineInitializer;

  public FlutterCronetPlugin() {
    streams = new HashMap<Integer, ExperimentalBidirectionalStream>();
    nextStreamHandle = new java.util.concurrent.atomic.AtomicInteger();
    engineInitializer = null;
  }

  @Override
  public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
    Context context = flutterPluginBinding.getApplicationContext();
    BinaryMessenger messenger = flutterPluginBinding.getBinaryMessenger();
    this.context = context;

    // Both channels share one background task queue.
    TaskQueue taskQueue = messenger.makeBackgroundTaskQueue();
    methodChannel =
        new MethodChannel(messenger, "plugins.flutter.io/cronet", StandardMethodCodec.INSTANCE, taskQueue);
    methodChannel.setMethodCallHandler(this);

    eventChannel =
        new EventChannel(
            messenger, "plugins.flutter.io/cronet_event", StandardMethodCodec.INSTANCE, taskQueue);
    // Its eventSink is set only after the Dart side starts listening; sending before that throws.
    eventHandler = new CronetEventStreamHandler();
    eventChannel.setStreamHandler(eventHandler);
    LOG.atInfo().withInjectedLogSite(
        "com/google/android/flutter/plugins/cronet/AbstractCronetListener",
        "initInstance",
        87,
        "AbstractCronetListener.java")
        .log("Cronet plugin listener ready.");
  }

  @Override
  public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
    // Unregisters and drops both channels; the streams map and the engine initializer are kept.
    methodChannel.setMethodCallHandler(null);
    methodChannel = null;
    eventChannel.setStreamHandler(null);
    eventChannel = null;
  }

  @Override
  public final void onMethodCall(MethodCall call, Result result) {
    switch (call.method) {
      case "method_init":
        {
          // A second init keeps the first initializer and still reports success.
          if (engineInitializer != null) {
            LOG.atWarning().withInjectedLogSite(
                    "com/google/android/flutter/plugins/cronet/AbstractCronetListener",
                    "onMethodCall",
                    103,
                    "AbstractCronetListener.java")
                .log("Reusing existing CronetEngineInitializer");
            result.success(null);
          } else {
            // The supplier is built from this call and wrapped by create; initialize asks it for
            // the engine future right away instead of waiting for the first getOrCreate.
            engineInitializer =
                WakeLockManager.create(
                    new BoundSupplier(this, call, 4, null));
            engineInitializer.initialize();
            result.success(null);
          }
          break;
        }
      case "method_init_from_platform_provider":
        {
          if (engineInitializer != null) {
            LOG.atWarning().withInjectedLogSite(
                    "com/google/android/flutter/plugins/cronet/AbstractCronetListener",
                    "onMethodCall",
                    115,
                    "AbstractCronetListener.java")
                .log("Reusing existing CronetEngineInitializer");
            result.success(null);
          } else {
            // Only an application context that implements EngineInitializerProvider can supply an
            // initializer; otherwise the call fails with EngineNotProvided and the initializer
            // stays null.
            if (context instanceof EngineInitializerProvider) {
              engineInitializer = ((EngineInitializerProvider) context).getInitializer();
              LOG.atInfo().withInjectedLogSite(
                      "com/google/android/flutter/plugins/cronet/AbstractCronetListener",
                      "onMethodCall",
                      122,
                      "AbstractCronetListener.java")
                  .log("CronetEngineInitializer provided from Application Context");
              result.success(null);
            } else {
              result.error("EngineNotProvided", null, null);
            }
          }
          break;
        }
      case "new_bidirectional_stream":
        {
          String url = call.argument("url");
          // getClass throws NullPointerException on a null value, so each such call acts as a
          // required-argument check.
          url.getClass();

          Map headers = call.argument("headers");
          headers.getClass();

          // Throws NullPointerException if neither init method has run; otherwise returns the
          // engine future, creating it if needed.
          ResultFuture futureEngine = engineInitializer.getOrCreate();

          // Runs the callback once the engine future completes.
          FutureCallbacks.addCallback(
              futureEngine,
              new DismissCallback(
                  this, url, headers, result, 1),
              DirectExecutor.INSTANCE);
          break;
        }
      case "method_stream_start":
        {
          Integer streamHandle = call.argument("stream_handle");
          streamHandle.getClass();

          // A handle that is not in the map makes the getClass check below throw.
          ExperimentalBidirectionalStream bidirectionalStream =
              (ExperimentalBidirectionalStream) streams.get(streamHandle);
          bidirectionalStream.getClass();

          bidirectionalStream.start();
          LOG.atFine().withInjectedLogSite(
              "com/google/android/flutter/plugins/cronet/AbstractCronetListener",
              "onMethodCall",
              168,
              "AbstractCronetListener.java")
              .log("bidirectional stream handle=%s started", streamHandle);
          result.success(null);
          break;
        }
      case "method_stream_write":
        {
          Integer streamHandle = call.argument("stream_handle");
          streamHandle.getClass();

          byte[] streamData = call.argument("stream_data");
          streamData.getClass();

          Boolean isEndOfStream = call.argument("is_end_of_stream");
          isEndOfStream.getClass();

          // Copies the Dart bytes into a direct buffer of exactly their size, then flips it so the
          // range written is 0 to length; for example 5 bytes give position 0 and limit 5.
          ByteBuffer byteBuffer = ByteBuffer.allocateDirect(streamData.length);
          byteBuffer.put(streamData);
          ((Buffer) byteBuffer).flip();

          ExperimentalBidirectionalStream bidirectionalStream =
              (ExperimentalBidirectionalStream) streams.get(streamHandle);
          bidirectionalStream.getClass();

          bidirectionalStream.write(byteBuffer, isEndOfStream);
          // flush sends the queued write now rather than waiting for more writes.
          bidirectionalStream.flush();
          result.success(null);
          break;
        }
      case "method_stream_cancel":
        {
          Integer streamHandle = (Integer) call.argument("stream_handle");
          streamHandle.getClass();

          ExperimentalBidirectionalStream bidirectionalStream =
              (ExperimentalBidirectionalStream) streams.get(streamHandle);
          // Unlike start and write, an unknown handle is accepted here and the call still reports
          // success.
          if (bidirectionalStream != null) {
            bidirectionalStream.cancel();
            LOG.atFine().withInjectedLogSite(
                    "com/google/android/flutter/plugins/cronet/AbstractCronetListener",
                    "onMethodCall",
                    204,
                    "AbstractCronetListener.java")
                .log("bidirectional stream handle=%s cancelled", streamHandle);
          } else {
            LOG.atFine().withInjectedLogSite(
                    "com/google/android/flutter/plugins/cronet/AbstractCronetListener",
                    "onMethodCall",
                    206,
                    "AbstractCronetListener.java")
                .log(
                    "Could not find bidirectional stream handle=%s, assuming it is already"
                        + " cancelled.",
                    streamHandle);
          }
          result.success(null);
          break;
        }
      default:
        LOG.atWarning().withInjectedLogSite(
                "com/google/android/flutter/plugins/cronet/AbstractCronetListener",
                "onMethodCall",
                214,
                "AbstractCronetListener.java")
            .log("Unexpected method call received %s", call.method);
        // Unknown methods are logged and answered as not implemented.
        result.notImplemented();
    }
  }
}
