package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Makes the builders of thread-state events and keeps the events built.
 */
public final class ThreadEventLog {
    public final List<MutableRecord> events = new CopyOnWriteArrayList<>();

    public MutableRecordBuilder create(ThreadState state) {
        return new MutableRecord(this, state);
    }
}
