package unnamed;

/**
 * Stand-in for gRPC's metric instrument (obfuscated name nyf, as its callers write it), by index.
 */
public final class nyf {
    final int index;

    public nyf(int index) {
        this.index = index;
    }
}
