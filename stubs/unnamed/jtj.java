package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for Guava's Stopwatch (obfuscated name jtj, as its callers write it): a the ticker,
 * b running, c the elapsed nanoseconds, d the tick it was started at.
 */
public final class jtj {
    public final jro a;
    public boolean b;
    public long c;
    public long d;

    private jtj(jro ticker) {
        this.a = ticker;
    }

    /** A started stopwatch. */
    public static jtj c(jro ticker) {
        jtj stopwatch = new jtj(ticker);
        stopwatch.b = true;
        stopwatch.d = ticker.a();
        return stopwatch;
    }

    /** The elapsed time in the unit. */
    public long a(TimeUnit unit) {
        return unit.convert(b ? a.a() - d + c : c, TimeUnit.NANOSECONDS);
    }
}
