/*
 * Gives out one RetainedValue from HolderValueFactory, requested through a Providers.singleton
 * wrapper.
 */
package unnamed;

public final class LazyHolder implements LazyHolderSource, HolderScope, ComponentMarker {
    final ComponentHolder2 lazyValue = Providers.singleton(HolderValueFactory.INSTANCE);

@Override
public final RetainedValue getLazyValue() {
        return (RetainedValue) this.lazyValue.provide();
        }
        }
