// Stand-in for Firebase measurement's flags (obfuscated name): the stored event's expiry interval, in milliseconds.
package unnamed;

public final class fuj {
    public static final fuj aw = new fuj(3600000L);

    final long defaultValue;

    private fuj(long defaultValue) {
        this.defaultValue = defaultValue;
    }
}
