// Stand-in for the notifications library's job logger: the start and end of each job, kept in order.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps each job start and finish as one space-joined line in a thread-safe list.
 */
public final class ChimeJobLogger {
    public final List<String> entries = new CopyOnWriteArrayList<>();

    public void logJobStarted(String packageName, String accountId, int sdkInt, boolean scheduled, String channel, String flag) {
        entries.add("started " + packageName + " " + accountId + " " + sdkInt + " " + scheduled + " " + channel + " " + flag);
    }

    public void logJobFinished(String packageName, String accountId, int sdkInt, boolean scheduled, String channel, boolean retried,
            String debugText, String errorName, boolean foreground) {
        entries.add("finished " + packageName + " " + accountId + " " + sdkInt + " " + scheduled + " " + channel + " " + retried + " "
                + debugText + " " + errorName + " " + foreground);
    }
}
