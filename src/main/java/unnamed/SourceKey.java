package unnamed;

/**
 * Names the media source whose events a dispatcher sends.
 */
public final class SourceKey {
    public final int index;

    public SourceKey(int index) {
        this.index = index;
    }
}
