// Stand-in for the Play services maps library's GoogleMapOptions parcelable: keeps the options it
// is made with and writes them under the field ids its creator (GoogleMapOptionsCreator) reads.
package com.google.android.gms.maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

import unnamed.GoogleMapOptionsCreator;
import unnamed.ParcelUtil;

public final class GoogleMapOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new GoogleMapOptionsCreator();
    /** The field ids of the byte options, in the order they are kept. */
    private static final int[] BYTE_IDS = {2, 3, 6, 7, 8, 9, 10, 11, 12, 14, 15, 19};

    final byte[] byteOptions;
    final int option4;
    final CameraPosition camera;
    final Float option16;
    final Float option17;
    final LatLngBounds bounds;
    final Integer option20;
    final String option21;
    final int option23;

    /**
     * Options can be set only through this constructor, and the stub has no getters. The Maps SDK
     * class instead has a public no-argument constructor, chained setters such as mapType and
     * camera, and getters such as getMapType and getCamera.
     */
    public GoogleMapOptions(byte option2, byte option3, int option4, CameraPosition camera, byte option6, byte option7,
            byte option8, byte option9, byte option10, byte option11, byte option12, byte option14, byte option15,
            Float option16, Float option17, LatLngBounds bounds, byte option19, Integer option20, String option21,
            int option23) {
        this.byteOptions = new byte[] {option2, option3, option6, option7, option8, option9, option10, option11, option12,
                option14, option15, option19};
        this.option4 = option4;
        this.camera = camera;
        this.option16 = option16;
        this.option17 = option17;
        this.bounds = bounds;
        this.option20 = option20;
        this.option21 = option21;
        this.option23 = option23;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtil.beginObjectHeader(parcel);
        for (int i = 0; i < BYTE_IDS.length; i++) {
            ParcelUtil.writeByte(parcel, BYTE_IDS[i], byteOptions[i]);
        }
        ParcelUtil.writeInt(parcel, 4, option4);
        ParcelUtil.writeParcelable(parcel, 5, camera, flags);
        ParcelUtil.writeFloatObject(parcel, 16, option16);
        ParcelUtil.writeFloatObject(parcel, 17, option17);
        ParcelUtil.writeParcelable(parcel, 18, bounds, flags);
        ParcelUtil.writeIntegerObject(parcel, 20, option20);
        ParcelUtil.writeString(parcel, 21, option21);
        ParcelUtil.writeInt(parcel, 23, option23);
        ParcelUtil.finishObjectHeader(parcel, start);
    }
}
