package unnamed;

/**
 * Which of the two checks matched.
 */
public final class MatchFlags {
    public final boolean primary;
    public final boolean secondary;

    public MatchFlags(boolean primary, boolean secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
