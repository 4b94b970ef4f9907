// Stand-in for the desugar library's java.time.Duration (j$.time), on the JDK's own java.time.
package j$.time;

public final class Duration {
    private final java.time.Duration duration;

    private Duration(java.time.Duration duration) {
        this.duration = duration;
    }

    public static Duration ofSeconds(long seconds) {
        return new Duration(java.time.Duration.ofSeconds(seconds));
    }

    public long toMillis() {
        return duration.toMillis();
    }
}
