/*
 * Each provide call builds a new WriterAdapter from the component's sharedDependency and keeps no
 * instance between calls.
 */
package unnamed;

public final class WriterAdapterFactory implements ComponentHolder2 {
    final GnpComponent component;

    public WriterAdapterFactory(final GnpComponent component1) {
        component = component1;
    }

    @Override
    public final WriterAdapter provide() {
        return new WriterAdapter(component.sharedDependency);
    }
}
