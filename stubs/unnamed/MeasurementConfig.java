// Stand-in for the Play services measurement SDK's config: a flag's value for an app, its default unless set, and values set per app.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class MeasurementConfig {
    /** Values set for one app by name, as text. */
    public static final class AppSettings {
        public final Map<String, String> values = new HashMap<>();

        public String getString(String appId, String name) {
            return values.get(appId + "/" + name);
        }
    }

    public final Map<String, Boolean> values = new HashMap<>();
    public final AppSettings settings = new AppSettings();

    public boolean isEnabled(String appId, ConfigFlags.Flag flag) {
        return values.getOrDefault(flag.name, flag.defaultValue);
    }
}
