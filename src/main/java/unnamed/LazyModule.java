/*
 * Module object for a GnpComponent that builds PigeonChannelHelper bindings, empty messages and a
 * retained value. Each createApiBinding call returns a new helper tied to the component and this
 * module. getLazyValue goes through a Providers.singleton wrapper around RetainedValueFactory.
 */
package unnamed;

public final class LazyModule implements LazyValueSource, ApiBindingSource, EmptyMessageSource, ComponentMarker {
    private final LazyModule self = this;
    private final GnpComponent component;
    ComponentHolder2 lazyValue;

    public LazyModule(final GnpComponent c) {
        component = c;
        lazyValue = Providers.singleton(RetainedValueFactory.INSTANCE);
    }

    @Override
    public final PigeonChannelHelper createApiBinding() {
        return new PigeonChannelHelper(component, self);
    }

    @Override
    public final EmptyMessage createEmptyMessage() {
        // The byte[] cast chooses the array constructor overload for the null argument.
        return new EmptyMessage((byte[]) null);
    }

    @Override
    public final RetainedValue getLazyValue() {
        return (RetainedValue) this.lazyValue.provide();
    }
}
