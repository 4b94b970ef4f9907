package unnamed;

/** A navigation step handed to the home screen; 3 is back. */
public final class NavigateEvent {
    public final int step;

    public NavigateEvent(int step) {
        this.step = step;
    }
}
