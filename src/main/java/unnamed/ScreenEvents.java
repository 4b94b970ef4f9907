package unnamed;

/** The screens that are logged when shown. */
public enum ScreenEvents {
    VALUE_PROPS;

    public final int value = ordinal();
}
