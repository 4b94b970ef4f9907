package unnamed;

/**
 * A value that stands for "nothing set yet"; {@link #INSTANCE} is the shared one.
 */
public final class DefaultValue {
    public static final DefaultValue INSTANCE = new DefaultValue(0);

    public DefaultValue(int kind) {
    }
}
