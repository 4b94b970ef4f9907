/*
 * Parcelable record with no fields of its own, whose CREATOR makes instances and arrays through
 * EmptyRecord.Creator.
 */
package unnamed;

import android.os.Parcelable;

/**
 * Payload of an OfferWalletObjectProto.
 */
public final class ObjectPayload extends EmptyRecord {
    public static final Parcelable.Creator CREATOR = new EmptyRecord.Creator<>(ObjectPayload::new, ObjectPayload[]::new);
}
