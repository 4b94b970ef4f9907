// Stand-in for Play services' telemetry data (the maker's library): a batch of usage events.
package unnamed;

import java.util.List;

public final class UsageRequest {
    public final int kind;
    public final List events;

    public UsageRequest(int kind, List events) {
        this.kind = kind;
        this.events = events;
    }
}
