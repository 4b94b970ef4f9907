package unnamed;

/**
 * Builds the application's component on the first request, through its supplier, and keeps it.
 */
public final class LazyComponentManager implements ComponentManager {
    private final ApplicationComponentSupplier supplier;
    private volatile Object component;

    public LazyComponentManager(ApplicationComponentSupplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public Object getInjector() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    component = supplier.get();
                }
            }
        }
        return component;
    }
}
