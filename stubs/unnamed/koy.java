// Stand-in for ML Kit's component registry (the maker's library, obfuscated as koy): holds the
// components given to it by type, and the registrars that were discovered.
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class koy {
    private final List registrars;
    private final Map<Class, Object> instances = new HashMap<>();
    private final kov processor;
    private boolean initialized;

    public koy(List registrars, List components, kov processor) {
        this.registrars = registrars;
        this.processor = processor;
        for (Object component : components) {
            kos entry = (kos) component;
            instances.put(entry.type, entry.instance);
        }
    }

    /** Initializes the components; the given ones are instances, so they are ready at once. */
    public void f(boolean eager) {
        initialized = true;
    }

    Object get(Class type) {
        return instances.get(type);
    }
}
