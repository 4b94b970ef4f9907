// Stand-in for Firebase measurement's stored long (obfuscated name).
package unnamed;

public final class fvx {
    private long value;

    public void b(long value) {
        this.value = value;
    }

    public long a() {
        return value;
    }
}
