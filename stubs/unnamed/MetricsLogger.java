// Stand-in for the Play services measurement SDK's metrics logger: counts kept by app, name and reason.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class MetricsLogger {
    public final Map<String, Long> counts = new HashMap<>();

    public synchronized void logCount(String appId, String name, String reason, long count, long value) {
        counts.merge(appId + "/" + name + "/" + reason, count, Long::sum);
    }
}
