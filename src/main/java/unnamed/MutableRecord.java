package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A thread-state event under construction; build adds it to its log.
 */
public final class MutableRecord implements MutableRecordBuilder {
    private final ThreadEventLog log;
    public final ThreadState state;
    public AccountKey account;
    public final List threads = new ArrayList();
    public int removalCode;
    public DismissReason dismissReason;

    MutableRecord(ThreadEventLog log, ThreadState state) {
        this.log = log;
        this.state = state;
    }

    @Override
    public void clear(AccountKey account) {
        this.account = account;
    }

    @Override
    public void addAll(List threads) {
        this.threads.addAll(threads);
    }

    @Override
    public MutableRecord build() {
        log.events.add(this);
        return this;
    }
}
