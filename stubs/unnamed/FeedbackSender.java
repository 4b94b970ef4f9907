// Stand-in for the Play services feedback client. There is no feedback server: a report sent is
// kept in the client's list of sent reports, and the report's asynchronous attachment data is
// collected on a feedback thread and sent after it.
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FeedbackSender {
    public static final List<PsdBundle> sentReports = new CopyOnWriteArrayList<>();

    private final Context context;

    public FeedbackSender(Context context, char[] unusedA, byte[] unusedB) {
        this.context = context;
    }

    /**
     * Starts a feedback report: a report over the size limit fails the task; otherwise it is sent,
     * the attachment data of its async source (if any) follows from a feedback thread, and the task
     * succeeds.
     */
    public Task<Void> startFeedback(PsdBundle options) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        try {
            GoogleApiUtils.checkFeedbackOptionsSize(options);
        } catch (IllegalStateException e) {
            source.setException(e);
            return source.task;
        }
        long startTimeMillis = System.currentTimeMillis();
        send(options, options.psdBundle, startTimeMillis);
        if (options.apiUtils != null) {
            GoogleApiUtils.startFeedbackThread(
                    new AsyncPsdCollector(context, (GoogleApiUtils) options.apiUtils, startTimeMillis, 1));
        }
        source.setResult(null);
        return source.task;
    }

    /** Sends the options with the extra product data, collected from startTimeMillis on. */
    public void send(PsdBundle options, Bundle psd, long startTimeMillis) {
        options.psdBundle = psd;
        options.startTime = startTimeMillis;
        sentReports.add(options);
    }
}
