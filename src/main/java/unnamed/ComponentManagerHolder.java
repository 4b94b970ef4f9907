package unnamed;

/**
 * An owner (the application) whose DI component is built and kept by a ComponentManager.
 */
public interface ComponentManagerHolder {
    ComponentManager getComponent();

    Object getInjector();
}
