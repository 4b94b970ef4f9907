/*
 * Parcelable bundle of a request code, an orientation request and two optional binder endpoints.
 * The constructor turns each raw IBinder into a typed interface, and writeToParcel turns each back
 * into a binder, so the same four values go out under ids 1 to 4.
 */
package com.google.android.gms.location.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.FusedLocationCallbackInterface;
import unnamed.FusedLocationCallbackProxy;
import unnamed.IndexedCreator;
import unnamed.OrientationListenerInterface;
import unnamed.OrientationListenerProxy;
import unnamed.ParcelUtil;

public class DeviceOrientationRequestUpdateData extends AbstractSafeParcelable {

  public static final Parcelable.Creator CREATOR = new IndexedCreator(13);
  int requestCode;
  DeviceOrientationRequestInternal request;
  OrientationListenerInterface listener;
  FusedLocationCallbackInterface callback;

  public DeviceOrientationRequestUpdateData(int requestCode, DeviceOrientationRequestInternal
      request, IBinder listener, IBinder callback) {
    this.requestCode = requestCode;
    this.request = request;
    if (listener == null) {
      this.listener = null;
    } else {
      // queryLocalInterface returns the local object when one in this process is registered under
      // this descriptor and is of the expected type; otherwise the binder is wrapped in a proxy.
      IInterface localListener =
          listener.queryLocalInterface("com.google.android.gms.location.IDeviceOrientationListener");
      this.listener = localListener instanceof OrientationListenerInterface
          ? (OrientationListenerInterface) localListener
          : new OrientationListenerProxy(listener);
    }
    if (callback == null) {
      this.callback = null;
    } else {
      // Same pattern as the listener, keyed by the callback's own descriptor string.
      IInterface localCallback = callback.queryLocalInterface(
          "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
      this.callback = localCallback instanceof FusedLocationCallbackInterface
          ? (FusedLocationCallbackInterface) localCallback
          : new FusedLocationCallbackProxy(callback);
    }
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int begin = ParcelUtil.beginObjectHeader(parcel);
    ParcelUtil.writeInt(parcel, 1, requestCode);
    ParcelUtil.writeParcelable(parcel, 2, request, flags);
    // Absent endpoints are written as null binders, matching the null case the constructor
    // accepts.
    ParcelUtil.writeBinder(parcel, 3, listener == null ? null : listener.asBinder());
    ParcelUtil.writeBinder(parcel, 4, callback == null ? null : callback.asBinder());
    ParcelUtil.finishObjectHeader(parcel, begin);
  }
}
