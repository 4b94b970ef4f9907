/*
 * Exposes device configuration values to Flutter code over a method channel. Attaching to the
 * engine stores the application context and registers this object as the channel's handler. Each
 * incoming call is handed to a background task-queue executor as a MethodCallTask of kind 0, which
 * reads the value and replies through a PostingResult that posts back onto callbackExecutor.
 * Detaching clears the handler, the channel and the context.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.concurrent.Executor;

public final class GservicesPlugin implements MethodChannel.MethodCallHandler, FlutterPlugin {
    Context context;
    private final Executor backgroundExecutor;
    public final Executor callbackExecutor;
    private MethodChannel channel;
    /**
     * Each query selects the value column with selection name=?, taking its single key from one of
     * the one-element argument arrays below.
     */
    static final String[] valueProjection = {"value"};
    static final Uri gservicesUri = Uri.parse("content://com.google.android.gsf.gservices");
    static final String[] androidIdProjection = {"android_id"};
    public static final String[] cloudConfigArgs = {"google_wallet:cloud_config"};
    public static final kdb logger = kdb.l("com/google/nbu/paisa/flutter/plugins/gservices/GservicesPlugin");

    public GservicesPlugin() {
        // Lookups run on a task queue over the shared background executor, while replies go
        // through a main-thread executor.
        TaskQueueExecutor background = new TaskQueueExecutor(ExecutorProvider.background);
        this.callbackExecutor = new MainThreadExecutor();
        this.backgroundExecutor = background;
    }

    @Override // io.flutter.embedding.engine.plugins.FlutterPlugin
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        BinaryMessenger messenger = binding.getBinaryMessenger();
        this.context = binding.getApplicationContext().getApplicationContext();
        MethodChannel methodChannel = new MethodChannel(messenger, "plugins.gpay.google.com/android_gservices");
        this.channel = methodChannel;
        methodChannel.setMethodCallHandler(this);
    }

    @Override // io.flutter.embedding.engine.plugins.FlutterPlugin
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        this.channel.setMethodCallHandler(null);
        this.channel = null;
        this.context = null;
    }

    @Override // io.flutter.plugin.common.MethodChannel.MethodCallHandler
    public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // The content-provider lookup runs later on the background executor, so this handler
        // returns without blocking the calling thread.
        this.backgroundExecutor.execute(new MethodCallTask(this, call, result, 0));
    }
}
