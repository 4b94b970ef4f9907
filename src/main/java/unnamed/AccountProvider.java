package unnamed;

/**
 * Supplies a value on demand.
 */
public interface AccountProvider {
    Object get();
}
