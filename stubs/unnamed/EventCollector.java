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
    public List<Object> pendingEvents;
    public final List<String> uploadRequests = new ArrayList<>();
    private final MetricsLogger metrics = new MetricsLogger();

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

    /** Runs the queued work once initialized, in order. */
    public void drainQueue() {
        if (!initialized || pendingEvents == null) {
            return;
        }
        List<Object> queued = new ArrayList<>(pendingEvents);
        pendingEvents.clear();
        for (Object work : queued) {
            ((Runnable) work).run();
        }
    }

    public void flushPending() {
        drainQueue();
    }

    /** Asks for the app's stored data to be uploaded. */
    public void processEvent(String appId) {
        uploadRequests.add(appId);
    }

    public MetricsLogger getMetricsLogger() {
        return metrics;
    }

    public void logEvent(EventParcel event, String appId) {
        events.add(event);
        appIds.add(appId);
    }
}
