package unnamed;

/** Passes a load's progress on to the StyledAttributes that started it. */
public final class LoadProgressRelay {
    final StyledAttributes owner;
    final LoadConfig config;

    public LoadProgressRelay(StyledAttributes owner, LoadConfig config) {
        this.owner = owner;
        this.config = config;
    }
}
