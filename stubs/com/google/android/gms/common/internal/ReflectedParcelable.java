// Stand-in for the Play services client library: marks a parcelable that is read back by reflection.
package com.google.android.gms.common.internal;

import android.os.Parcelable;

public interface ReflectedParcelable extends Parcelable {
}
