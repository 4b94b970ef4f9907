// Stand-in for the Play services task that hands product data collected in the background to a
// help request: the data joins the request's extras, and the task leaves the queue.
package unnamed;

import android.os.Bundle;

import com.google.android.gms.googlehelp.GoogleHelp;

public final class PsdFeedbackTask implements Runnable {
    private final TaskQueue queue;
    private final Bundle psd;
    private final long startTimeMillis;
    private final GoogleHelp help;

    public PsdFeedbackTask(TaskQueue queue, Bundle psd, long startTimeMillis, GoogleHelp help) {
        this.queue = queue;
        this.psd = psd;
        this.startTimeMillis = startTimeMillis;
        this.help = help;
    }

    @Override
    public void run() {
        synchronized (help) {
            if (help.d == null) {
                help.d = new Bundle();
            }
            help.d.putAll(psd);
        }
        queue.pending.remove(this);
    }
}
