// Stand-in for Play services' help trails interaction (none set by the app): a parcel with no fields the app reads.
package com.google.android.gms.googlehelp.trails;

import android.os.Parcelable;

import unnamed.EmptyRecord;

public final class TrailsInteraction extends EmptyRecord {
    public static final Parcelable.Creator CREATOR = new EmptyRecord.Creator<>(TrailsInteraction::new, TrailsInteraction[]::new);
}
