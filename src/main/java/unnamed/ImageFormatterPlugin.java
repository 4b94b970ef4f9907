/*
 * Flutter plugin that answers encodeToJpg over a method channel. It submits an EncodeJpgTask with
 * cid 0 to its executor and hands the resulting future to FutureCallbacks.addCallback with an
 * EncodeResultCallback and a MainThreadExecutor. The application context stored on attach is what
 * the task reads to find the cache directory.
 */
package unnamed;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;

public final class ImageFormatterPlugin implements MethodChannel.MethodCallHandler, FlutterPlugin {
    public Context context;
    private MethodChannel channel;
    /**
     * One executor per plugin instance, delegating to the shared AppExecutors.background.
     */
    private final TaskExecutor executor = new DelegatingTaskExecutor(AppExecutors.background);

    @Override
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        channel = new MethodChannel(binding.getBinaryMessenger(), "plugins.gpay.google.com/image_formatter");
        context = binding.getApplicationContext();
        channel.setMethodCallHandler(this);
    }

    @Override
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
        // The task reads context only when it runs, so a task still pending at detach finds it
        // null.
        context = null;
        channel = null;
    }

    @Override
    public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if (call.method.equals("encodeToJpg")) {
            String imagePath = (String) call.argument("imagePath");
            // quality is unboxed to int, so a missing or null quality argument throws
            // NullPointerException here before any task is submitted.
            int quality = (Integer) call.argument("quality");
            FutureCallbacks.addCallback(executor.submit(new EncodeJpgTask(this, imagePath, quality, 0)), new EncodeResultCallback(result), new MainThreadExecutor());
        } else {
            // Any method name other than encodeToJpg is answered as not implemented.
            result.notImplemented();
        }
    }
}
