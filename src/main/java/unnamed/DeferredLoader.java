package unnamed;

/**
 * Loads a value when it is first needed.
 */
public interface DeferredLoader {
    Object load();
}
