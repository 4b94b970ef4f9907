// Stand-in for Firebase's heartbeat storage: the days (UTC, yyyy-MM-dd) each agent was seen on,
// kept in memory.
package unnamed;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class HeartbeatStorage {
    /**
     * The heartbeats are kept only in memory, with no limit on their number. Firebase's storage
     * keeps them in SharedPreferences, so they survive a restart.
     */
    private final Map<String, Set<String>> days = new LinkedHashMap<>();

    public synchronized void store(long millis, String agent) {
        String day = Instant.ofEpochMilli(millis).atOffset(ZoneOffset.UTC).toLocalDate().toString();
        days.computeIfAbsent(agent, key -> new LinkedHashSet<>()).add(day);
    }

    public synchronized List<HeartbeatResult> getHeartbeats() {
        List<HeartbeatResult> results = new ArrayList<>();
        for (Map.Entry<String, Set<String>> entry : days.entrySet()) {
            results.add(new HeartbeatResult(entry.getKey(), new ArrayList<>(entry.getValue())));
        }
        return results;
    }

    public synchronized void clear() {
        days.clear();
    }
}
