// Stand-in for the Play services feedback client. There is no feedback server: a report sent is
// kept in the client's list of sent reports.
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

    /** Sends the options with the extra product data, collected from startTimeMillis on. */
    public void send(PsdBundle options, Bundle psd, long startTimeMillis) {
        options.psdBundle = psd;
        options.startTime = startTimeMillis;
        sentReports.add(options);
    }
}
