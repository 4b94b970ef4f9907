/*
 * Holds an event's name, parameter bundle, origin and two timestamps, and hands parceling to
 * ParcelCreator.writeEventParcel; one constructor sets every field directly, the other reuses an
 * event's name, params and origin.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class EventParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EventParcel> CREATOR = new ParcelCreator(9);
    public final String name;
    public final BundleParcel params;
    public final String origin;
    public final long creationTimestamp;
    public final long triggerTimestamp;

    public EventParcel(EventParcel event, long timestamp, long triggerTimestamp) {
        // Copies name, params and origin of the given event with new timestamps.
        ParcelUtil.checkNotNull(event);

        this.name = event.name;
        // Assigns the same BundleParcel reference, so both events share one params object.
        this.params = event.params;
        this.origin = event.origin;
        this.creationTimestamp = timestamp;
        this.triggerTimestamp = triggerTimestamp;
    }

    @Override
    public final String toString() {
        // String.valueOf prints "null" for missing params; the two timestamps are left out of the
        // text.
        String params = String.valueOf(this.params);
        return "origin=" + origin + ",name=" + name + ",params=" + params;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The field layout is set in ParcelCreator, not here.
        ParcelCreator.writeEventParcel(this, parcel, flags);
    }

    public EventParcel(String name, BundleParcel params, String origin, long creationTimestamp, long triggerTimestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.creationTimestamp = creationTimestamp;
        this.triggerTimestamp = triggerTimestamp;
    }
}
