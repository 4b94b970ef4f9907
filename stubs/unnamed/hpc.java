// Stand-in for the notifications library: a failed outcome with its error code (obfuscated name hpc).
package unnamed;

public final class hpc implements hpb {
    private final Exception error;
    public final hpe code;

    public hpc(Exception error, hpe code) {
        this.error = error;
        this.code = code;
    }

    @Override
    public Throwable b() {
        return error;
    }
}
