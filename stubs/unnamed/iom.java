// Stand-in for the logging library: the builder of an upload request (obfuscated name iom).
package unnamed;

public final class iom {
    private pcc envelope;

    public void f(pcc envelope) {
        this.envelope = envelope;
    }

    public ion a() {
        return new ion(envelope);
    }
}
