/*
 * Extends the Android web chrome client to send page load progress to Flutter and to run file
 * chooser requests through an activity. Progress goes out on a Pigeon message channel whose name
 * ends with the suffix held in apiHolder.state. Replies on that channel are handled by a callback
 * that ignores them. A file chooser request keeps the page's callback in filePathCallback until it
 * is answered. Any earlier pending callback is answered with null before a new one is stored.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

import java.util.ArrayList;
import java.util.Collections;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GoldieWebChromeClient extends WebChromeClient {
    public static final int defaultValue = 0;
    private static final NoOpCallback noOpCallback = new NoOpCallback(1);
    private final PigeonChannelHelper apiHolder;
    private final Function0 activityProvider;
    public ValueCallback filePathCallback;
    public final Function2 progressListener = new CounterState(1);

    public GoldieWebChromeClient(final PigeonChannelHelper apiHolder, final Function0 activityProvider) {
        this.apiHolder = apiHolder;
        this.activityProvider = activityProvider;
    }

    /**
     * Answering with null tells the web view no file was chosen. Dropping the reference afterwards
     * keeps the same callback from being answered twice.
     */
    private final void clearFileCallback() {
        ValueCallback valueCallback = filePathCallback;
        if (valueCallback != null) {
            valueCallback.onReceiveValue(null);
        }
        filePathCallback = null;
    }

    @Override
    public final void onProgressChanged(final WebView view, final int newProgress) {
        // getClass throws NullPointerException at once if the view is null.
        view.getClass();
        super.onProgressChanged(view, newProgress);
        ProgressCallbackData data = new ProgressCallbackData(0);
        // The int progress (0 to 100) is widened to long for the Pigeon data class.
        data.progress = (long) newProgress;
        PigeonChannelHelper holder = apiHolder;
        // The fixed Pigeon channel name plus the suffix in apiHolder.state, so messages reach this
        // instance's Flutter API.
        String channelName = "dev.flutter.pigeon.nbu_paisa_gpay_manzana_plugin_goldie_webview_platform.GoldieWebviewFlutterApi.onProgress"
                .concat((String) holder.state);
        new BasicMessageChannel<>((BinaryMessenger) holder.backend, channelName, PigeonMessageCodec.INSTANCE)
                .send(new ArrayList(Collections.singletonList(data)), new ChannelReply(noOpCallback, channelName, 4));
    }

    @Override
    public final boolean onShowFileChooser(final WebView webView,
                                           final ValueCallback filePathCallback, final WebChromeClient.FileChooserParams fileChooserParams) {
        // Null arguments or a missing activity return false, leaving the request unhandled by this
        // client.
        if (filePathCallback != null && fileChooserParams != null) {
            Activity activity = (Activity) this.activityProvider.invoke();
            if (activity != null) {
                // A previous pending callback is cancelled first, since the web view expects every
                // callback to get an answer.
                clearFileCallback();
                Intent intent = fileChooserParams.createIntent();
                this.filePathCallback = filePathCallback;
                try {
                    // The chosen files come back to the activity under request code 10001, while
                    // filePathCallback stays pending.
                    activity.startActivityForResult(intent, 10001);
                    return true;
                } catch (Exception unused) {
                    // The chooser could not start, so the stored callback is cancelled and true
                    // is returned, since it has already been answered.
                    clearFileCallback();
                    return true;
                }
            }
        }
        return false;
    }
}
