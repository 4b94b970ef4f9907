// Stand-in for CameraX's MutableOptionsBundle: options written and read by id.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class MutableConfig implements ReadableConfig {
    private final Map<Object, Object> options = new HashMap<>();

    public static MutableConfig create() {
        return new MutableConfig();
    }

    @Override
    public Object retrieveOption(Object option, Object defaultValue) {
        return options.containsKey(option) ? options.get(option) : defaultValue;
    }

    /**
     * This stub keeps no option priorities, unlike CameraX's bundle.
     */
    public void insertOption(Object option, Object value) {
        options.put(option, value);
    }
}
