/*
 * Chrome client for the microapp WebView. It appends page console output to a file through a
 * content provider and reports new-window link targets as events to a listener. It cancels every
 * JavaScript alert, confirm and prompt dialog, and grants only audio capture, and only after
 * audioAllowed is set. The default video poster is replaced with a 1x1 bitmap.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class MicroappWebChromeClient extends WebChromeClient {

    private static final ClassLogger LOGGER;
    /**
     * Starts false and is set to true by the platform view's configuration call; it is checked on
     * each permission request.
     */
    public boolean audioAllowed;
    private final BridgeListener handler;
    /**
     * When this is null, console output is not written to a file.
     */
    private final String consoleLogPath;

    static {
        ClassLogger logger = ClassLogger.forClassName("com/google/nbu/paisa/flutter/plugins/microapp/runtime/MicroappWebChromeClient");
        LOGGER = logger;
    }

    public MicroappWebChromeClient(BridgeListener handler, String path) {
        this.audioAllowed = false;
        this.handler = handler;
        this.consoleLogPath = path;
    }

    @Override
    public final Bitmap getDefaultVideoPoster() {
        // A 1x1 alpha-only bitmap replaces the default poster image.
        return Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        String path = this.consoleLogPath;
        if (path != null) {
            try {
                // Appends the console line to the output file behind the storage content provider.
                String line = String.format("%s: %s", consoleMessage.messageLevel(), consoleMessage.message());
                OutputStorage storage = LogHolder.services;
                StorageHost host = StorageHost.OUTPUT;
                int apiVersion = StorageConfig.apiVersion;
                Uri uri = new Uri.Builder().scheme("content").authority(host.authority).path(path).build();
                ContentResolver resolver = storage.contentResolver;
                CompatUtils.checkNotNull(uri);
                ContentProviderClient client = null;
                ParcelFileDescriptor.AutoCloseOutputStream stream;
                try {
                    CompatUtils.checkNotNull(resolver);
                    client = resolver.acquireContentProviderClient(uri);
                    // A missing provider, like a RemoteException, becomes a
                    // StorageAccessException.
                    if (client == null) {
                        throw new StorageAccessException(String.format("No content provider registered for: %s. Are all test services apks installed?", uri));
                    }
                    stream = new ParcelFileDescriptor.AutoCloseOutputStream(client.openFile(uri, "wa"));
                } catch (RemoteException remoteException) {
                    throw new StorageAccessException("Unable to access content provider: " + uri, remoteException);
                } finally {
                    // The client is released whether or not opening the file succeeded.
                    if (client != null) {
                        client.release();
                    }
                }
                // try-with-resources closes the stream, and with it the descriptor, after the line
                // is written.
                try (ParcelFileDescriptor.AutoCloseOutputStream output = stream) {
                    output.write((line + "\n").getBytes(StandardCharsets.UTF_8));
                }
            } catch (IOException ioException) {
                // Write failures are logged and do not stop normal console handling.
                Log.w("MicroappWebChromeClient", ioException.getMessage());
            }
        }
        // The superclass result is returned whether or not the line was written.
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public final boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message message) {
        WebView.HitTestResult hitTestResult = webView.getHitTestResult();
        String extra = hitTestResult.getExtra();
        // When the hit test has no extra string, no event is sent.
        if (!TextUtils.isEmpty(extra)) {
            BridgeListener listener = this.handler;
            // Builds a MicroappEvent whose payload is a NativeCallMessage carrying the extra
            // string.
            mvy eventBuilder = MicroappEvent.DEFAULT_INSTANCE.newBuilder();
            mvy callBuilder = NativeCallMessage.DEFAULT_INSTANCE.newBuilder();
            callBuilder.copyOnWrite();
            NativeCallMessage callMessage = (NativeCallMessage) callBuilder.instance;
            callMessage.message = extra;
            eventBuilder.copyOnWrite();
            MicroappEvent event = (MicroappEvent) eventBuilder.instance;
            NativeCallMessage builtCall = (NativeCallMessage) callBuilder.build();
            event.payload = builtCall;
            event.payloadCase = 20;
            MicroappEvent builtEvent = (MicroappEvent) eventBuilder.build();
            listener.onEvent(builtEvent);
        }
        // The superclass default returns false, so no window is created and only the event goes
        // out.
        return super.onCreateWindow(webView, isDialog, isUserGesture, message);
    }

    @Override
    public final boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
        // All three dialog kinds are cancelled and marked as handled, so no dialog appears and an
        // alert returns at once.
        jsResult.cancel();
        return true;
    }

    @Override
    public final boolean onJsConfirm(WebView webView, String url, String message, JsResult jsResult) {
        // A cancelled confirm returns false in the page.
        jsResult.cancel();
        return true;
    }

    @Override
    public final boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult jsPromptResult) {
        // A cancelled prompt returns null in the page.
        jsPromptResult.cancel();
        return true;
    }

    @Override
    public final void onPermissionRequest(PermissionRequest request) {
        // Grants only when audioAllowed is true and audio capture is among the requested
        // resources, and the grant covers audio capture alone. For example, a request for audio
        // and video with audioAllowed set receives only audio.
        if (this.audioAllowed && Arrays.asList(request.getResources()).contains("android.webkit.resource.AUDIO_CAPTURE")) {
            LoggingCall grantedEntry = (LoggingCall) ((LoggingCall) MicroappWebChromeClient.LOGGER.atInfo()).withInjectedLogSite("com/google/nbu/paisa/flutter/plugins/microapp/runtime/MicroappWebChromeClient", "onPermissionRequest", 88, "MicroappWebChromeClient.java");
            grantedEntry.log("Granted audio resource for microapp webview");
            request.grant(new String[]{"android.webkit.resource.AUDIO_CAPTURE"});
            return;
        }
        LoggingCall deniedEntry = (LoggingCall) ((LoggingCall) MicroappWebChromeClient.LOGGER.atInfo()).withInjectedLogSite("com/google/nbu/paisa/flutter/plugins/microapp/runtime/MicroappWebChromeClient", "onPermissionRequest", 91, "MicroappWebChromeClient.java");
        deniedEntry.log("Audio resource not granted for microapp webview");
        // Any other request, including audio before audioAllowed is set, is denied in full.
        request.deny();
    }
}
