// Stand-in for the logging library: an upload request (obfuscated name ion).
package unnamed;

public final class ion {
    public final pcc envelope;

    ion(pcc envelope) {
        this.envelope = envelope;
    }

    public static iom a() {
        return new iom();
    }
}
