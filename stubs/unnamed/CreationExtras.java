package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for AndroidX lifecycle's CreationExtras: the values a screen hands to the view models it makes. */
public abstract class CreationExtras {
    final Map<Object, Object> values = new HashMap<>();

    public Object get(Object key) {
        return values.get(key);
    }
}
