/*
 * Wraps a MethodChannel.Result for the background tasks of GservicesPlugin. success, error and
 * notImplemented each become a task that holds the wrapped result and the reply values. That task
 * is queued on the plugin's callbackExecutor instead of answering on the calling thread.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

final class PostingResult implements MethodChannel.Result {
    final MethodChannel.Result delegate;
    final GservicesPlugin plugin;

    public PostingResult(GservicesPlugin plugin, MethodChannel.Result delegate) {
        this.delegate = delegate;
        this.plugin = plugin;
    }

    @Override // io.flutter.plugin.common.MethodChannel.Result
    public final void error(String errorCode, String errorMessage, Object errorDetails) {
        // Each method returns as soon as its task is queued; the executor held by plugin decides
        // which thread later runs it.
        this.plugin.callbackExecutor.execute(new TaskRunner(this.delegate, errorCode, errorMessage, errorDetails, 7));
    }

    @Override // io.flutter.plugin.common.MethodChannel.Result
    public final void notImplemented() {
        MethodChannel.Result result = this.delegate;
        this.plugin.callbackExecutor.execute(new OneArgTask(result, 17, null));
    }

    @Override // io.flutter.plugin.common.MethodChannel.Result
    public final void success(Object result) {
        this.plugin.callbackExecutor.execute(new TwoArgTask(this.delegate, result, 20));
    }
}
