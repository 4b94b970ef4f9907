package unnamed;

import java.util.List;

/**
 * Builds a thread-state event: the account, the threads it concerns, then build records it.
 */
public interface RecordBuilder {
    void setAccount(AccountKey account);

    void setThread(ChimeThread thread);

    void setThreads(List threads);

    MutableRecord build();
}
