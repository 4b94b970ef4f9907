package unnamed;

/**
 * Makes a value from an argument, which may be null.
 */
public interface ValueFactory {
    Object create(Object argument);
}
