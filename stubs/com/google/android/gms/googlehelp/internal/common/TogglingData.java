// Stand-in for Play services' help toggling data (none set by the app): a parcel with no fields the app reads.
package com.google.android.gms.googlehelp.internal.common;

import android.os.Parcelable;

import unnamed.EmptyRecord;

public final class TogglingData extends EmptyRecord {
    public static final Parcelable.Creator CREATOR = new EmptyRecord.Creator<>(TogglingData::new, TogglingData[]::new);
}
