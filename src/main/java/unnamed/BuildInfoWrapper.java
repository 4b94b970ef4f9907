package unnamed;

/**
 * The build info of a kind.
 */
public final class BuildInfoWrapper {
    public final int kind;

    public BuildInfoWrapper(int kind) {
        this.kind = kind;
    }
}
