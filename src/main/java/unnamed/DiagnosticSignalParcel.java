/*
 * Carries a signal name, metadata, a count and a sum; equality, hashing, printing and parceling
 * each use all four fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import j$.util.Objects;

public final class DiagnosticSignalParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DiagnosticSignalParcel> CREATOR = new ParcelCreator(7);

    public final int count;
    public final long sum;
    public final String signalMetadata;
    public final String signalName;

    public DiagnosticSignalParcel(String name, String metadata, int count, long sum) {
        this.signalName = name;
        this.signalMetadata = metadata;
        this.count = count;
        this.sum = sum;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;

        if (this != other) {
            if (!(other instanceof DiagnosticSignalParcel)) {
                result = false;
            } else {
                DiagnosticSignalParcel signalParcel = (DiagnosticSignalParcel) other;
                // Objects.equals treats two null names or two null metadata strings as equal, so
                // signals without metadata can still match.
                result = Objects.equals(signalName, signalParcel.signalName)
                    && Objects.equals(signalMetadata, signalParcel.signalMetadata)
                    && count == signalParcel.count
                    && sum == signalParcel.sum;
            }
        }

        return result; // Render true on equality.
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal signals always produce equal
        // hash codes.
        return Objects.hash(signalName, signalMetadata, count, sum);
    }

    @Override
    public final String toString() {
        // Built in two parts; e.g. name "a", metadata "b", count 2 and sum 5 print as
        // DiagnosticSignalParcel{signalName='a', signalMetadata='b', count=2, sum=5}.
        String s = signalName + "', signalMetadata='" + signalMetadata + "', count=" + count;
        return "DiagnosticSignalParcel{signalName='" + s + ", sum=" + sum + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields are tagged 2 to 5 in the order name, metadata, count, sum, all written between
        // the header start and its finish.
        int startPos = ParcelUtil.beginObjectHeader(parcel, 20293);
        ParcelUtil.writeString(parcel, 2, signalName);
        ParcelUtil.writeString(parcel, 3, signalMetadata);
        ParcelUtil.writeInt(parcel, 4, count);
        ParcelUtil.writeLong(parcel, 5, sum);
        ParcelUtil.finishObjectHeader(parcel, startPos);
    }
}
