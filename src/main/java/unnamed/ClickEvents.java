package unnamed;

/** The clicks that are logged. */
public enum ClickEvents {
    BACK_BUTTON;

    public final int value = ordinal();
}
