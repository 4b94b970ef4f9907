/*
 * Each provide call builds a new InjectedHandler from the component's sharedDependency and keeps
 * no instance between calls.
 */
package unnamed;

public final class HandlerFactory implements ComponentHolder2 {
    final GnpComponent component;

    public HandlerFactory(final GnpComponent component1) {
        component = component1;
    }

    @Override
    public final InjectedHandler provide() {
        return new InjectedHandler(component.sharedDependency);
    }
}
