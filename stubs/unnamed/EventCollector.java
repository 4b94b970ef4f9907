// Stand-in for the Play services measurement SDK's collector (the measurement context kept as the app's Context): its config, sampler and
// event store; logged events are kept in order.
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.ArrayList;
import java.util.List;

public class EventCollector extends ContextWrapper {
    public EventSource sampler = EventSource.SAMPLED;
    private final MeasurementConfig config = new MeasurementConfig();
    private final EventStore store = new EventStore();
    public final List<EventParcel> events = new ArrayList<>();
    public final List<String> appIds = new ArrayList<>();
    public boolean initialized = true;

    public EventCollector(Context base) {
        super(base);
    }

    public MeasurementConfig config() {
        return config;
    }

    public EventStore eventStore() {
        return store;
    }

    public void checkState() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public void logEvent(EventParcel event, String appId) {
        events.add(event);
        appIds.add(appId);
    }
}
