/*
 * Wraps a LocationRequest in a parcelable object, rebuilding it from legacy options. The
 * constructor copies the given request into an fmi builder, converts an optional list of uid/name
 * entries into a WorkSource through reflective methods held on fhm, applies each flag that is set,
 * and stores the built request. equals, hashCode and toString all delegate to the wrapped request,
 * and writeToParcel writes it as field 1.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;
import android.util.Log;

import com.google.android.gms.location.LocationRequest;

import j$.util.Objects;

import java.lang.reflect.Method;
import java.util.List;

@Deprecated
public final class LegacyLocationRequest extends ffw {
    public static final Parcelable.Creator<LegacyLocationRequest> CREATOR = new fji(17);
    LocationRequest request;

    public LegacyLocationRequest(LocationRequest locationRequest, List list, boolean applyQuality, boolean applyGranularity, boolean waitForAccuracy, boolean hideFromUser, long maxUpdateDelayMillis) {
        fmi builder = new fmi(locationRequest);
        // A null list leaves the builder's work source untouched, while an empty list explicitly
        // sets it to null.
        if (list != null) {
            WorkSource workSource;
            if (list.isEmpty()) {
                workSource = null;
            } else {
                workSource = new WorkSource();
                for (fdy entry : (List<fdy>) list) {
                    int uid = entry.a;
                    String str = entry.b;
                    // Prefers the two-argument (uid, name) method, with a null name passed as an
                    // empty string. It falls back to the uid-only method, and if neither method
                    // exists the entry is skipped.
                    Method method = fhm.b;
                    if (method != null) {
                        if (str == null) {
                            str = "";
                        }
                        try {
                            method.invoke(workSource, uid, str);
                        } catch (Exception e) {
                            // A reflective failure is only logged, and the loop goes on with the
                            // next entry.
                            Log.wtf("WorkSourceUtil", "Unable to assign blame through WorkSource", e);
                        }
                        continue;
                    }
                    Method method2 = fhm.a;
                    if (method2 != null) {
                        try {
                            method2.invoke(workSource, uid);
                        } catch (Exception e2) {
                            Log.wtf("WorkSourceUtil", "Unable to assign blame through WorkSource", e2);
                        }
                    }
                }
            }
            builder.c = workSource;
        }
        if (applyQuality) {
            builder.b(1);
        }
        if (applyGranularity) {
            builder.h(2);
        }
        if (waitForAccuracy) {
            builder.b = true;
        }
        if (hideFromUser) {
            builder.a = true;
        }
        // Long.MAX_VALUE means no delay was supplied, so the builder's own value is kept.
        if (maxUpdateDelayMillis != Long.MAX_VALUE) {
            builder.d(maxUpdateDelayMillis);
        }
        this.request = builder.a();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof LegacyLocationRequest)) {
            return false;
        }
        LegacyLocationRequest obj2 = (LegacyLocationRequest) obj;
        LocationRequest locationRequest = this.request;
        LocationRequest locationRequest2 = obj2.request;
        // Objects.equals also treats two null requests as equal.
        return Objects.equals(locationRequest, locationRequest2);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.request.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.request.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned by l must be passed to m after the field is written, which closes
        // the object header.
        int header = fmh.l(parcel, 20293);
        fmh.F(parcel, 1, this.request, flags);
        fmh.m(parcel, header);
    }
}
