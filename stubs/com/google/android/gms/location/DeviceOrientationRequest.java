// Stand-in for the Play services location DeviceOrientationRequest parcelable: keeps the five
// values it is made with, compares by them and parcels them as one safe-parcel object.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Objects;

import unnamed.ParcelUtil;

public final class DeviceOrientationRequest extends AbstractSafeParcelable {
    final boolean flag;
    final long period;
    final float minChange;
    final long expiry;
    final int maxUpdates;

    public static final Parcelable.Creator<DeviceOrientationRequest> CREATOR = new Parcelable.Creator<DeviceOrientationRequest>() {
        @Override
        public DeviceOrientationRequest createFromParcel(Parcel parcel) {
            int end = ParcelUtil.readHeader(parcel);
            boolean flag = false;
            long period = 0;
            float minChange = 0;
            long expiry = 0;
            int maxUpdates = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1:
                        flag = ParcelUtil.readBoolean(parcel, header);
                        break;
                    case 2:
                        period = ParcelUtil.readLong(parcel, header);
                        break;
                    case 3:
                        minChange = ParcelUtil.readFloat(parcel, header);
                        break;
                    case 4:
                        expiry = ParcelUtil.readLong(parcel, header);
                        break;
                    case 5:
                        maxUpdates = ParcelUtil.readInt(parcel, header);
                        break;
                    default:
                        ParcelUtil.skipField(parcel, header);
                }
            }
            ParcelUtil.checkEnd(parcel, end);
            return new DeviceOrientationRequest(flag, period, minChange, expiry, maxUpdates);
        }

        @Override
        public DeviceOrientationRequest[] newArray(int size) {
            return new DeviceOrientationRequest[size];
        }
    };

    public DeviceOrientationRequest(boolean flag, long period, float minChange, long expiry, int maxUpdates) {
        this.flag = flag;
        this.period = period;
        this.minChange = minChange;
        this.expiry = expiry;
        this.maxUpdates = maxUpdates;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DeviceOrientationRequest && flag == ((DeviceOrientationRequest) o).flag
                && period == ((DeviceOrientationRequest) o).period && minChange == ((DeviceOrientationRequest) o).minChange
                && expiry == ((DeviceOrientationRequest) o).expiry && maxUpdates == ((DeviceOrientationRequest) o).maxUpdates;
    }

    @Override
    public int hashCode() {
        return Objects.hash(flag, period, minChange, expiry, maxUpdates);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeBoolean(parcel, 1, flag);
        ParcelUtil.writeLong(parcel, 2, period);
        ParcelUtil.writeFloat(parcel, 3, minChange);
        ParcelUtil.writeLong(parcel, 4, expiry);
        ParcelUtil.writeInt(parcel, 5, maxUpdates);
        ParcelUtil.finishObjectHeader(parcel, start);
    }
}
