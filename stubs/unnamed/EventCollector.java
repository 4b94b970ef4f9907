// Stand-in for the Play services measurement SDK's collector (the measurement context kept as the app's Context): its config, sampler, event store,
// measurement store, upload batches, queued work and metrics; logged events are kept in order.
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
    private final MeasurementLog logger = new MeasurementLog();
    private MeasurementStore measurementStore;
    public boolean started = true;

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

    public void verifyInitialized() {
        checkState();
    }

    public void verifyWorkerThread() {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            throw new IllegalStateException("Called on the main thread");
        }
    }

    public void verifyStarted() {
        if (!started) {
            throw new IllegalStateException("Not started");
        }
    }

    public MeasurementLog logger() {
        return logger;
    }

    public android.os.Handler scheduler() {
        return new android.os.Handler(android.os.Looper.getMainLooper());
    }

    public synchronized MeasurementStore store() {
        if (measurementStore == null) {
            measurementStore = new MeasurementStore(new ServiceConnectionManager());
        }
        return measurementStore;
    }

    /** The queued upload batches of the app. */
    public List loadQueuedBatches(String appId, UploadFilter filter) {
        return toBatches(store().readUploadBatches(appId, filter, (Integer) ConfigFlags.MAX_UPLOAD_BATCHES.evaluate(null), 0), appId);
    }

    /** Queues the app's stored events as one upload batch. */
    public void queueBatches(String appId) {
        store().queueBatch(appId);
    }

    /** The stored batches as the batches sent to the client. */
    public List toBatches(List rows, String appId) {
        return new ArrayList<>(rows);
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
