package unnamed;

/**
 * Stand-in for Guava's Ticker (obfuscated name jro, as its callers write it): {@link #a} is the
 * system ticker, whose a() reads System.nanoTime().
 */
public class jro {
    public static final jro a = new jro();

    public long a() {
        return System.nanoTime();
    }
}
