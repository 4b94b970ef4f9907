// Stand-in for the Play services maps library's LatLngBounds parcelable; no caller reads its fields.
package com.google.android.gms.maps.model;

import android.os.Parcelable;

import unnamed.EmptyRecord;

public final class LatLngBounds extends EmptyRecord {
    public static final Parcelable.Creator CREATOR = new EmptyRecord.Creator<>(LatLngBounds::new, LatLngBounds[]::new);
}
