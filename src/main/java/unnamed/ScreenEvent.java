package unnamed;

/** The launcher's screen state, told by the screen shown in it; at state 3 back leaves the launcher. */
public final class ScreenEvent {
    public final int state;

    public ScreenEvent(int state) {
        this.state = state;
    }
}
