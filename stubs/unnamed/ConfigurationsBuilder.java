package unnamed;

import android.app.Application;

/**
 * Stand-in for the performance-monitoring library's settings builder: the application and the
 * supplier of its metric settings.
 */
public final class ConfigurationsBuilder {
    public Application application;
    public ConfigSupplier supplier;

    /** The settings, once the application is set. */
    public ConfigurationsBuilder build() {
        application.getClass();
        return this;
    }
}
