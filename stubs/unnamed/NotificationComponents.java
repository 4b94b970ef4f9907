package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the notifications library's component lookup: one component per application,
 * holding the entry points (providers by name) registered on it.
 */
public final class NotificationComponents {
    private static final Map<Context, NotificationComponents> COMPONENTS = new WeakHashMap<>();
    private final Map<String, Object> entryPoints = new HashMap<>();

    public static synchronized NotificationComponents fromContext(Context context) {
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        NotificationComponents components = COMPONENTS.get(application);
        if (components == null) {
            components = new NotificationComponents();
            COMPONENTS.put(application, components);
        }
        return components;
    }

    public Map<String, Object> getEntryPoints() {
        return entryPoints;
    }
}
