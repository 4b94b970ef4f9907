package unnamed;

/**
 * The extension registry of the protobuf runtime. The app's messages declare no extensions, so
 * the only registry is the empty one.
 */
public final class mvr {
    private static final mvr EMPTY = new mvr();

    private mvr() {
    }

    public static mvr empty() {
        return EMPTY;
    }
}
