// Stand-in for the notifications library's timeout of a call: milliseconds, 0 for the default.
package unnamed;

public final class Timeout {
    public final long millis;

    private Timeout(long millis) {
        this.millis = millis;
    }

    public static Timeout defaultTimeout() {
        return new Timeout(0);
    }

    public static Timeout of(long millis) {
        return new Timeout(millis);
    }
}
