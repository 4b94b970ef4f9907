package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Makes the builders of thread-state events (a state change, or a thread dropped before storage)
 * and keeps the events built.
 */
public final class ThreadEventLog {
    public final List<MutableRecord> events = new CopyOnWriteArrayList<>();

    public RecordBuilder newBuilder(ThreadState state) {
        return new MutableRecord(this, state, null);
    }

    public RecordBuilder newDropBuilder(DropReason reason) {
        return new MutableRecord(this, null, reason);
    }
}
