// Stand-in for the retry library: its defaults (how long a retried call may go on).
package unnamed;

import j$.time.Duration;

public final class RetryDefaults {
    public static final Duration timeout = Duration.ofSeconds(30);

    private RetryDefaults() {
    }
}
