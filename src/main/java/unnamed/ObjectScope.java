package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A value with named properties. */
public class ObjectScope extends EntityValue {
    final Map<String, EntityValue> properties = new LinkedHashMap<>();

    public boolean hasProperty(String name) {
        return properties.containsKey(name);
    }

    /** UNDEFINED when there is no property of that name. */
    public EntityValue getProperty(String name) {
        EntityValue value = properties.get(name);
        return value == null ? EntityValue.UNDEFINED : value;
    }

    @Override
    public String asString() {
        return "[object Object]";
    }
}
