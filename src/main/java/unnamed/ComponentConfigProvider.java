/*
 * Supplies a ComponentConfig by handing the holder's optional value and a DefaultSupplier built
 * with 9 to GnpUtil.resolve, then casting what it returns.
 */
package unnamed;

public final class ComponentConfigProvider implements PluginProvider {

	public ComponentConfigProvider(ComponentHolder2 holder) {
		this.holder = holder;
	}

	@Override
	public final ComponentConfig get() {
		ComponentConfig config = (ComponentConfig) GnpUtil.resolve(((ProvidedValueFactory) this.holder).optional(), new DefaultSupplier(9));
		return config;
	}

	private final ComponentHolder2 holder;
}
