/*
 * Flutter plugin that exposes a WebView as a platform view and routes file chooser results back to
 * it. Attaching to the engine stores the messenger and application context and registers this
 * plugin through GoldieWebviewApiSetup. The same step builds a PigeonChannelHelper on that
 * messenger and registers a WebViewPlatformViewFactory that hands out the shared webView field.
 * Attaching to an activity registers this plugin as an activity result listener, and every detach
 * removes it again. onActivityResult completes the pending file chooser callback held in
 * fileChooserRequest.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.PluginRegistry;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformViewRegistry;
import kotlin.jvm.internal.Intrinsics;

public final class GoldieWebViewPlugin extends Object implements 
    FlutterPlugin,
    ActivityAware,
    PluginRegistry.ActivityResultListener {
    /**
     * Set in onAttachedToEngine; reading it in onDetachedFromEngine before that throws an
     * uninitialized property error.
     */
    private BinaryMessenger messenger;
    public PigeonChannelHelper api;
    public ActivityPluginBinding activityBinding;
    public WebView webView;
    /**
     * Pending file chooser state; onActivityResult reads its callback and its result conversion
     * function.
     */
    public GoldieWebChromeClient fileChooserRequest;
    public Context context;
    
    public GoldieWebViewPlugin() {
    }
    
    public GoldieWebViewPlugin(int i) {
    }
    
    /**
     * The binding is kept so detachFromActivity can remove this listener from the same activity.
     */
    private final void attachToActivity(ActivityPluginBinding activityPluginBinding) {
        this.activityBinding = activityPluginBinding;
        activityPluginBinding.addActivityResultListener(this);
    }
    
    /**
     * When no binding is held, removal is skipped and the field just stays null; config-change
     * detach and reattach both pass through here and attachToActivity, so the listener moves to
     * the new binding.
     */
    private final void detachFromActivity() {
        ActivityPluginBinding activityPluginBinding = this.activityBinding;
        if (activityPluginBinding != null) {
            activityPluginBinding.removeActivityResultListener(this);
        }
        this.activityBinding = null;
    }
    
    @Override
    public final boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
        GoldieWebChromeClient goldieWebChromeClient = this.fileChooserRequest;
        // Only request code 10001 with a chooser present is handled; returning false lets other
        // listeners see the result.
        if (goldieWebChromeClient == null || requestCode != 10001) {
            return false;
        } else {
            ValueCallback valueCallback = goldieWebChromeClient.filePathCallback;
            if (valueCallback != null) {
                // The chooser's progressListener function turns the result code and intent into
                // the value given to the WebView callback; the callback is cleared afterwards, so
                // a repeated result returns false.
                valueCallback.onReceiveValue(goldieWebChromeClient.progressListener.invoke(Integer.valueOf(resultCode), intent));
                goldieWebChromeClient.filePathCallback = null;
                return true;
            } else {
                return false;
            }
        }
    }
    
    @Override
    public final void onAttachedToActivity(ActivityPluginBinding activityPluginBinding) {
        this.attachToActivity(activityPluginBinding);
    }
    
    @Override
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        PlatformViewRegistry platformViewRegistry;
        this.messenger = flutterPluginBinding.getBinaryMessenger();
        this.context = flutterPluginBinding.getApplicationContext();
        BinaryMessenger binaryMessenger = this.messenger;
        BinaryMessenger messenger = null;
        // If getBinaryMessenger gave null, throwUninitializedPropertyAccessException throws, so
        // setUp never runs with a null messenger.
        if (binaryMessenger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messenger");
            binaryMessenger = null;
        }
        GoldieWebviewApiSetup.setUp(binaryMessenger, this);
        BinaryMessenger binaryMessenger2 = this.messenger;
        if (binaryMessenger2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messenger");
        } else {
            messenger = binaryMessenger2;
        }
        // The helper is built on the same messenger, after setUp has registered this plugin.
        this.api = new PigeonChannelHelper(messenger);
        platformViewRegistry = flutterPluginBinding.getPlatformViewRegistry();
        StandardMessageCodec standardMessageCodec = StandardMessageCodec.INSTANCE;
        // Views created under this view type come from the factory, which reads this plugin's
        // webView at the moment each view is made.
        platformViewRegistry.registerViewFactory("plugins.gpay.google.com/goldie_webview", new WebViewPlatformViewFactory(this, standardMessageCodec));
    }
    
    @Override
    public final void onDetachedFromActivity() {
        this.detachFromActivity();
    }
    
    @Override
    public final void onDetachedFromActivityForConfigChanges() {
        this.detachFromActivity();
    }
    
    @Override
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        BinaryMessenger binaryMessenger = this.messenger;
        if (binaryMessenger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messenger");
            binaryMessenger = null;
        }
        // Calls setUp again with null in place of this plugin; it throws if the engine attach
        // never stored a messenger.
        GoldieWebviewApiSetup.setUp(binaryMessenger, null);
    }
    
    @Override
    public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding activityPluginBinding) {
        this.attachToActivity(activityPluginBinding);
    }
}
