// Stand-in for the retry library: which failures are retried (kind 17: I/O failures).
package unnamed;

import java.io.IOException;

public final class RetryPredicate {
    private final int kind;

    public RetryPredicate(int kind) {
        this.kind = kind;
    }

    public boolean test(Throwable failure) {
        return failure instanceof IOException;
    }
}
