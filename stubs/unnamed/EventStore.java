// Stand-in for the Play services measurement SDK's event store: makes an event parcel from a logged event's parts.
package unnamed;

import android.os.Bundle;

public final class EventStore {
    public EventParcel createEvent(String appId, String name, Bundle params, String origin, long creationTimestamp, long triggerTimestamp, boolean fromService, EventSource sampler) {
        return new EventParcel(name, new BundleParcel(params == null ? new Bundle() : new Bundle(params)), origin, creationTimestamp, triggerTimestamp);
    }
}
