// Stand-in for Firebase's heartbeat result: an agent and the days it was seen on.
package unnamed;

import java.util.List;

public final class HeartbeatResult {
    public final String agent;
    public final List<String> dates;

    public HeartbeatResult(String agent, List<String> dates) {
        this.agent = agent;
        this.dates = dates;
    }
}
