package unnamed;

/** The user or system action that a navigation came from; 9 is a new intent. */
public final class ActionEvent {
    public final int action;

    public ActionEvent(int action) {
        this.action = action;
    }
}
