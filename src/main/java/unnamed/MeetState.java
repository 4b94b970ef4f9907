package unnamed;

/**
 * Whether the calling service is installed, is available and has the user registered.
 */
public final class MeetState {
    public final boolean installed;
    public final boolean available;
    public final boolean registered;

    public MeetState(boolean installed, boolean available, boolean registered) {
        this.installed = installed;
        this.available = available;
        this.registered = registered;
    }
}
