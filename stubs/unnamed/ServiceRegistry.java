// Stand-in for the request-dispatch library's service registry: its handler; registered registries are kept.
package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class ServiceRegistry {
    public static final Set<ServiceRegistry> registered = Collections.newSetFromMap(new IdentityHashMap<>());
    public final RequestHandler handler;

    public ServiceRegistry(RequestHandler handler) {
        this.handler = handler;
    }

    public static void register(ServiceRegistry registry) {
        synchronized (registered) {
            registered.add(registry);
        }
    }
}
