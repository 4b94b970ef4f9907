// Stand-in for the Play services maps library's CameraPosition parcelable; no caller reads its fields.
package com.google.android.gms.maps.model;

import android.os.Parcelable;

import unnamed.EmptyRecord;

public final class CameraPosition extends EmptyRecord {
    public static final Parcelable.Creator CREATOR = new EmptyRecord.Creator<>(CameraPosition::new, CameraPosition[]::new);
}
