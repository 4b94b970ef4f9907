package unnamed;

/**
 * Shared string array constants.
 */
public final class StringArrays
{
    /**
     * A zero-length array has no elements to change, so this single instance can be shared.
     */
    public static final String[] EMPTY = { };
}
