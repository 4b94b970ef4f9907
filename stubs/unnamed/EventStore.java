// Stand-in for the Play services measurement SDK's event store: makes an event parcel from a logged event's parts, and copies conditional properties.
package unnamed;

import android.os.Bundle;

public final class EventStore {
    /** The service's conditional properties as the client's list (a copy; none gives an empty list). */
    public static java.util.ArrayList convertProperties(java.util.List properties) {
        return properties == null ? new java.util.ArrayList() : new java.util.ArrayList(properties);
    }

    public EventParcel createEvent(String appId, String name, Bundle params, String origin, long creationTimestamp, long triggerTimestamp, boolean fromService, EventSource sampler) {
        return new EventParcel(name, new BundleParcel(params == null ? new Bundle() : new Bundle(params)), origin, creationTimestamp, triggerTimestamp);
    }
}
