// Stand-in for the Play services measurement SDK's config: a flag's value for an app, its default unless set.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class MeasurementConfig {
    public final Map<String, Boolean> values = new HashMap<>();

    public boolean isEnabled(String appId, ConfigFlags.Flag flag) {
        return values.getOrDefault(flag.name, flag.defaultValue);
    }
}
