package unnamed;

import android.app.Application;

/**
 * Creates the application's DI component (GnpComponent) for the application that owns it.
 */
public final class ApplicationComponentSupplier {
    private final Application application;

    public ApplicationComponentSupplier(Application application) {
        this.application = application;
    }

    public GnpComponent get() {
        return new GnpComponent(application);
    }
}
