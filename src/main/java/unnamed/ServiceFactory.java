package unnamed;

/**
 * Each provide() call builds a new InjectedService around the component's one sharedDependency.
 */
public final class ServiceFactory implements ComponentHolder2 {
    final GnpComponent component;

    public ServiceFactory(final GnpComponent component1) {
        component = component1;
    }

    @Override
    public final InjectedService provide() {
        return new InjectedService(component.sharedDependency);
    }
}
