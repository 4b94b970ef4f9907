// Stand-in for AndroidX Lifecycle's observer adapter lookup: classes with registered adapter
// constructors (type 2) get generated adapters, others (type 1) reflection.
package unnamed;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class ObserverAdapters {
    public static final ObserverAdapters INSTANCE = new ObserverAdapters();
    public static final Map<Class<?>, Object> adapterConstructors = new HashMap<>();

    public int resolveType(Class<?> clz) {
        return adapterConstructors.containsKey(clz) ? 2 : 1;
    }

    public static GeneratedObserverAdapter createAdapter(Constructor constructor, Object observer) {
        try {
            return (GeneratedObserverAdapter) constructor.newInstance(observer);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
