/*
 * Routes a channel message by cid. With 0 it submits a TaskCallable against the WebViewPlugin and
 * replies through an ErrorReplyCallback. With 1 it passes the first message element to
 * FilePickerPlugin.pickFiles. With 2 it wraps a WebCookieWriter request in a RetryingTask. Any
 * other cid clears the WebView cache synchronously. target is cast according to cid, so each
 * handler must be built with the matching plugin object.
 */
package unnamed;

import android.webkit.WebView;

import io.flutter.plugin.common.BasicMessageChannel.MessageHandler;
import io.flutter.plugin.common.BasicMessageChannel.Reply;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class WebViewMessageHandler implements MessageHandler {
    // Selects which channel message this handler serves.
    private final int cid;
    public final Object target;

    public WebViewMessageHandler(Object target, int cid) {
        this.cid = cid;
        this.target = target;
    }

    @Override
    public final void onMessage(Object message, Reply reply) {
        int kind = this.cid;
        if (kind == 0) {
            ArrayList list = new ArrayList();
            ErrorCallback2 errorCallback = new ErrorReplyCallback(list, reply, 1);
            Object target = this.target;
            WebViewPlugin webViewPlugin = (WebViewPlugin) target;
            // Without an application context the error goes to the callback at once and no task is
            // submitted.
            if (webViewPlugin.applicationContext == null) {
                errorCallback.onError(new IllegalStateException("Application context not available"));
            } else {
                FutureCallbacks.addCallback(webViewPlugin.executor.submit(new TaskCallable(target, 11)), new CallbackAdapter(errorCallback, 6), new MainThreadExecutor());
            }
        } else if (kind == 1) {
            ArrayList list = new ArrayList();
            FilePickerArgs pickerArgs = (FilePickerArgs) ((ArrayList) message).get(0);
            PickerResultReply pickerReply = new PickerResultReply(list, reply);
            ((FilePickerPlugin) this.target).pickFiles(pickerArgs, pickerReply);
        } else if (kind != 2) {
            ArrayList list = new ArrayList();
            Object target = this.target;
            try {
                if (((WebViewPlugin) target).applicationContext == null) {
                    throw new IllegalStateException("Application context not available");
                }
                // clearCache is an instance method, so a temporary WebView is made just to call
                // it; destroy sits in finally so the view is released even if clearing throws.
                WebView webView = new WebView(((WebViewPlugin) target).applicationContext);
                try {
                    webView.clearCache(true);
                } finally {
                    webView.destroy();
                }
                // A successful reply is a one-element list holding null; any failure, including a
                // missing context, is replied as an error list.
                list.add(0, null);
            } catch (Throwable e) {
                list = HashEqualityUtil.errorToList(e);
            }
            reply.reply(list);
        } else {
            ArrayList list = new ArrayList();
            String argument = (String) ((ArrayList) message).get(0);
            ErrorReplyCallback replyCallback = new ErrorReplyCallback(list, reply, 0);
            WebCookieWriter writer = new WebCookieWriter(((WebViewPlugin) this.target).applicationContext);
            DeferredCall request = new DeferredCall(writer, argument, 18, null);
            RetryBackoff backoff = new RetryBackoff();
            RetryPredicate predicate = new RetryPredicate(17);
            // This branch builds a new DelegatingTaskExecutor over AppExecutors.background for
            // each message instead of using the plugin's executor.
            DelegatingTaskExecutor executorImpl = new DelegatingTaskExecutor(AppExecutors.background);
            RetryClock clock = RetryClock.DEFAULT;
            Executor executor = ((ExecutorHolder) Executors2.wrap(executorImpl)).executor;
            FutureCallbacks.addCallback(new RetryingTask(request, backoff, predicate, executor, RetryListener.NONE, clock), new CallbackAdapter(replyCallback, 7), new MainThreadExecutor());
        }
    }
}
