// Stand-in for the growth library: the log that events are written to (no Clearcut server here), kept in memory.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class EventLog {
    public final List<Object[]> written = new ArrayList<>();

    /** Writes the event for the account; true once it is in the log. */
    public synchronized boolean write(String accountName, Object event) {
        return written.add(new Object[] {accountName, event});
    }
}
