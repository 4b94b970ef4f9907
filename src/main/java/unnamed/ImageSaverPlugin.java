/*
 * Receives save requests from the Dart side over a method channel and runs them on the executor
 * passed to the constructor. onAttachedToEngine registers this object as the handler and captures
 * the application context. onMethodCall validates the path argument, then chains a gallery task
 * and two FileTransferAction steps on the executor and gives the final outcome to a ResultHandler
 * that answers the call. onDetachedFromEngine unregisters the handler, so attach must happen
 * before any call arrives.
 */
package unnamed;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;

import java.io.File;

/** Handles saving of image file on the platform side. */
class ImageSaverPlugin implements MethodCallHandler, FlutterPlugin {

  /**
   * Runs every step of a save; with the subclass's single-threaded executor, saves are serialized.
   */
  private final TaskExecutor executor;
  private MethodChannel channel;
  /**
   * Only populated once onAttachedToEngine has run; detaching does not clear it.
   */
  public Context context;

  /** Constructs an image saver plugin. */
  public ImageSaverPlugin(TaskExecutor executor) {
    this.executor = executor;
  }

  @Override
  public final void onAttachedToEngine(FlutterPluginBinding binding) {
    // The channel name must match the one the Dart side uses, or no calls reach this handler.
    channel = new MethodChannel(binding.getBinaryMessenger(), "plugins.flutter.io/image_saver");
    channel.setMethodCallHandler(this);
    context = binding.getApplicationContext();
  }

  @Override
  public final void onDetachedFromEngine(FlutterPluginBinding binding) {
    // Clearing the handler before dropping the channel stops further calls from reaching this
    // object.
    channel.setMethodCallHandler(null);
    channel = null;
  }

  @Override
  public final void onMethodCall(MethodCall call, Result result) {
    String m = call.method;
    if ("save".equals(m) || "saveAndReturnPath".equals(m)) {
      String path = call.argument("path");
      String filename = call.argument("filename");
      // Both accepted methods go through the same steps; only this flag differs, and it is passed
      // to the final transfer step.
      boolean returnPath = "saveAndReturnPath".equals(call.method);

      // Null and empty paths are both rejected before any file work starts.
      if (Assertions.isNullOrEmpty(path)) {
        result.error("invalidPath", "No path given", null);
        return;
      }
      boolean moveFile = call.argument("shouldMoveFile");
      File path_ = new File(path);
      // A path such as "/" passes the empty check, but File("/").getName() is "", so it is
      // rejected here.
      if (path_.getName().isEmpty()) {
        result.error("invalidPath", "Given path had no filename", null);
        return;
      }
      GalleryFileTask preview = new GalleryFileTask(filename, path_);
      // The steps run in order on the executor: the gallery task, then a transfer using moveFile
      // and the File, then a transfer given this plugin and returnPath; with DirectExecutor the
      // answer is sent on whichever thread finishes the chain.
      TaskExecutor executor = this.executor;

      // Save (and optionally move) the file in the background, then report back on the caller.
      FutureCallbacks.addCallback(
          FutureTransforms.transformAsync(
              FutureTransforms.transformAsync(executor.submit(preview), new FileTransferAction(moveFile, path_, 1), executor),
              new FileTransferAction(this, returnPath, 0),
              executor),
          new ResultHandler(result, 18),
          DirectExecutor.INSTANCE);
    } else {
      // Any other method name is reported as not implemented.
      result.notImplemented();
    }
  }
}
