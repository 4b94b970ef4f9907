package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for kotlinx.atomicfu's AtomicInt (obfuscated name oob, as its callers write it).
 */
public final class oob {
    private final AtomicInteger value;
    public final ooe trace;

    public oob(int initial, ooe trace) {
        this.value = new AtomicInteger(initial);
        this.trace = trace;
    }

    // Increments and returns the new value.
    public int c() {
        return value.incrementAndGet();
    }
}
