/*
 * Flutter plugin that on attach registers itself through WebViewHostApi.setUp and adds a
 * platform-view factory for WebViews. On detach it unregisters by passing null and clears the
 * context. WebViewMessageHandler reads applicationContext and executor, and reports an error when
 * the context is null.
 */
package unnamed;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;

public final class WebViewPlugin implements FlutterPlugin {
    public Context applicationContext;
    public final TaskExecutor executor = new DelegatingTaskExecutor(AppExecutors.background);

    @Override
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        BinaryMessenger binaryMessenger = binding.getBinaryMessenger();
        Context applicationContext = binding.getApplicationContext();
        WebViewHostApi.setUp(binaryMessenger, this);
        // Stores the application-level context taken from the binding's context, not the binding's
        // context itself.
        this.applicationContext = applicationContext.getApplicationContext();
        binding.getPlatformViewRegistry().registerViewFactory("plugins.gpay.google.com/microapp/webview", new WebViewPlatformViewFactory2(binding.getBinaryMessenger()));
    }

    @Override
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        WebViewHostApi.setUp(binding.getBinaryMessenger(), null);
        applicationContext = null;
    }
}
