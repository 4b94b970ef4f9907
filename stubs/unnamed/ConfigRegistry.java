package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the performance-monitoring library's registry of the settings in force.
 */
public final class ConfigRegistry {
    public static final AtomicReference reference = new AtomicReference();

    private ConfigRegistry() {
    }
}
