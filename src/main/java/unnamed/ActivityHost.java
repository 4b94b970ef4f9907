package unnamed;

/**
 * Supplies a value on each get().
 */
public interface ActivityHost {
    Object get();
}
