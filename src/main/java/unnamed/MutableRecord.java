/*
 * Collects a thread-state event's account and threads through setters. build appends the record
 * itself to the log's events and returns the same object. Setters called after build therefore
 * still change the logged event, and calling build twice logs it twice.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A thread-state event under construction; build adds it to its log.
 */
public final class MutableRecord implements RecordBuilder {
    private final ThreadEventLog log;
    public final ThreadState state;
    public final DropReason dropReason;
    public AccountKey account;
    /**
     * setThread and setThreads only append, so duplicate threads are kept.
     */
    public final List threads = new ArrayList();
    public int sourceType;
    public DismissReason dismissReason;

    MutableRecord(ThreadEventLog log, ThreadState state, DropReason dropReason) {
        this.log = log;
        this.state = state;
        this.dropReason = dropReason;
    }

    @Override
    public void setAccount(AccountKey account) {
        this.account = account;
    }

    @Override
    public void setThread(ChimeThread thread) {
        this.threads.add(thread);
    }

    @Override
    public void setThreads(List threads) {
        this.threads.addAll(threads);
    }

    @Override
    public MutableRecord build() {
        log.events.add(this);
        return this;
    }
}
