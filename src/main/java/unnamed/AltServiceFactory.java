/*
 * Each provide call builds a new InjectedService from the component's sharedDependency and keeps
 * no instance between calls.
 */
package unnamed;

public final class AltServiceFactory implements ComponentHolder2 {
    final GnpComponent component;

    public AltServiceFactory(final GnpComponent component1) {
        component = component1;
    }

    @Override
    public final InjectedService provide() {
        return new InjectedService(component.sharedDependency);
    }
}
