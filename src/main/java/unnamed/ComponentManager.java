package unnamed;

/**
 * Hands out the injector (the DI component) of its owner.
 */
public interface ComponentManager {
    Object getInjector();
}
