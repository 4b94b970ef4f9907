// Stand-in for the Play services measurement SDK's stored event: where it came from, its app, name, times and parameters.
package unnamed;

import android.os.Bundle;

public final class EventRecord {
    public final String origin;
    public final String appId;
    public final String name;
    public final long timestamp;
    public final long previousTimestamp;
    public final long sequence;
    public final Bundle parameters;

    public EventRecord(MeasurementContext context, String origin, String appId, String name, long timestamp, long previousTimestamp, long sequence, Bundle parameters) {
        this.origin = origin;
        this.appId = appId;
        this.name = name;
        this.timestamp = timestamp;
        this.previousTimestamp = previousTimestamp;
        this.sequence = sequence;
        this.parameters = parameters == null ? new Bundle() : new Bundle(parameters);
    }
}
