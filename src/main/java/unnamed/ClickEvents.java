package unnamed;

/** The clicks that are logged. */
public enum ClickEvents {
    BACK_BUTTON,
    ACCOUNT_SELECTOR_BACK;

    public final int value = ordinal();
}
