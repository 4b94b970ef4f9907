/*
 * Each provide call builds a new InjectedController from the component's sharedDependency and
 * keeps no instance between calls.
 */
package unnamed;

public final class ControllerFactory implements ComponentHolder2 {
    final GnpComponent component;

    public ControllerFactory(final GnpComponent component1) {
        component = component1;
    }

    @Override
    public final InjectedController provide() {
        return new InjectedController(component.sharedDependency);
    }
}
