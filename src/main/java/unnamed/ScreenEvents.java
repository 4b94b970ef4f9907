package unnamed;

/** The screens that are logged when shown. */
public enum ScreenEvents {
    VALUE_PROPS,
    ACCOUNT_SELECTOR_OPENED;

    public final int value = ordinal();
}
