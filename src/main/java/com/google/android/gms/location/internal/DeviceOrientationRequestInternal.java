/*
 * Parcelable wrapper pairing a device orientation request with a client list and a tag. equals
 * compares all three fields null-safely, hashCode uses only the request so objects equal under
 * equals share a hash, and writeToParcel writes the fields under ids 1 to 3 inside one object
 * header.
 */
package com.google.android.gms.location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.location.DeviceOrientationRequest;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import unnamed.IndexedCreator;
import unnamed.ParcelUtil;

/**
 * Request updates about device orientation.
 */
public class DeviceOrientationRequestInternal extends AbstractSafeParcelable {

  /**
   * Shared immutable empty list; attempts to modify it throw UnsupportedOperationException.
   */
  public static final List EMPTY_CLIENTS = Collections.emptyList();

  public static final DeviceOrientationRequest DEFAULT_REQUEST =
      new DeviceOrientationRequest(true, 50L,
          0.0f, Long.MAX_VALUE, Integer.MAX_VALUE);

  public static final Parcelable.Creator CREATOR = new IndexedCreator(12);

  DeviceOrientationRequest request;

  List clients;

  String tag;

  public DeviceOrientationRequestInternal(DeviceOrientationRequest request, List clients,
                                          String tag) {
    this.request = request;
    this.clients = clients;
    this.tag = tag;
  }

  @Override
  public boolean equals(Object o) {
    // The instanceof test also returns false for null.
    if (!(o instanceof DeviceOrientationRequestInternal)) {
      return false;
    }
    DeviceOrientationRequestInternal internal = (DeviceOrientationRequestInternal) o;
    return Objects.equals(request, internal.request)
        && Objects.equals(clients, internal.clients)
        && Objects.equals(tag, internal.tag);
  }

  @Override
  public int hashCode() {
    return request.hashCode();
  }

  @Override
  public String toString() {
    return "DeviceOrientationRequestInternal{"
        + "deviceOrientationRequest=" + request
        + ", clients=" + clients
        + ", tag='" + tag + '\''
        + "}";
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // begin is handed back to finishObjectHeader, so every field write must fall between the two
    // calls.
    int begin = ParcelUtil.beginObjectHeader(parcel);
    ParcelUtil.writeParcelable(parcel, 1, request, flags);
    ParcelUtil.writeList(parcel, 2, clients);
    ParcelUtil.writeString(parcel, 3, tag);
    ParcelUtil.finishObjectHeader(parcel, begin);
  }
}
