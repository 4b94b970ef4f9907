package unnamed;

import java.util.List;

/**
 * Builds a thread-state event: the account, the threads it concerns, then build records it.
 */
public interface MutableRecordBuilder {
    /** Sets the account the event concerns. */
    void clear(AccountKey account);

    void addAll(List threads);

    MutableRecord build();
}
