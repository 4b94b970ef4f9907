/*
 * Routes incoming binder calls for many unrelated callback interfaces through one class. Each
 * constructor records the interface this stub serves, a kind number and the object to notify.
 * onTransaction switches first on kind and then on the transaction code. It reads that call's
 * arguments from the request parcel in order and hands them to the target: it either completes a
 * TaskSource or calls a map listener method. Map callbacks write an exception header, plus a
 * result where there is one, into the reply, and task callbacks write nothing back. Unknown codes
 * return false.
 */
package unnamed;

import android.graphics.Bitmap;
import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;

import io.flutter.plugins.googlemaps.GoogleMapController;
import io.flutter.plugins.googlemaps.GoogleMapController$$ExternalSyntheticLambda0;

public final class CallbackStub
extends RemoteStub
implements IInterface {

    // Selects which callback interface onTransaction dispatches for
    private final int kind;
    /**
     * Receives the callback. Its runtime type must match the cast in the case that kind selects,
     * or the first call throws ClassCastException.
     */
    final Object target;

    /**
     * The byte array is never read. With the short[], char[] and int[] overloads, it only lets
     * four TaskSource constructors coexist, each passing a different interface descriptor.
     */
    public CallbackStub(TaskSource taskSource, int n, byte[] byArray) {
        super("com.google.android.apps.tachyon.clientapi.IGetMeetApiAvailabilityCallback");
        this.kind = n;
        this.target = taskSource;
    }

    /**
     * Nothing ties kind to the descriptor here: the caller must pass a kind whose case casts
     * target to TaskSource, which are cases 0 to 3 and the default.
     */
    public CallbackStub(TaskSource taskSource, int n) {
        super("com.google.android.apps.tachyon.clientapi.IGetRegisteredIdTypeCallback");
        this.kind = n;
        this.target = taskSource;
    }

    public CallbackStub(TaskSource taskSource, int n, short[] sArray) {
        super("com.google.android.gms.location.internal.ISettingsCallbacks");
        this.kind = n;
        this.target = taskSource;
    }

    public CallbackStub(TaskSource taskSource, int n, char[] cArray) {
        super("com.google.android.gms.location.internal.ILocationStatusCallback");
        this.kind = n;
        this.target = taskSource;
    }

    /**
     * The listener constructors follow one pattern: the descriptor names the interface, target
     * receives the call, and kind must lead to the case that casts to this listener type.
     */
    public CallbackStub(OnMarkerClickListener onMarkerClickListener, int n) {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
        this.kind = n;
        this.target = onMarkerClickListener;
    }

    public CallbackStub(OnMarkerDragListener onMarkerDragListener, int n) {
        super("com.google.android.gms.maps.internal.IOnMarkerDragListener");
        this.kind = n;
        this.target = onMarkerDragListener;
    }

    public CallbackStub(OnInfoWindowClickListener onInfoWindowClickListener, int n) {
        super("com.google.android.gms.maps.internal.IOnInfoWindowClickListener");
        this.kind = n;
        this.target = onInfoWindowClickListener;
    }

    public CallbackStub(OnInfoWindowLongClickListener onInfoWindowLongClickListener, int n) {
        super("com.google.android.gms.maps.internal.IOnInfoWindowLongClickListener");
        this.kind = n;
        this.target = onInfoWindowLongClickListener;
    }

    /**
     * Cases 4 and 16 both cast target to MarkerRegistry and read its markers map.
     */
    public CallbackStub(MarkerRegistry markerRegistry, int n) {
        super("com.google.android.gms.maps.internal.IInfoWindowAdapter");
        this.kind = n;
        this.target = markerRegistry;
    }

    public CallbackStub(OnGroundOverlayClickListener onGroundOverlayClickListener, int n) {
        super("com.google.android.gms.maps.internal.IOnGroundOverlayClickListener");
        this.kind = n;
        this.target = onGroundOverlayClickListener;
    }

    public CallbackStub(OnCircleClickListener onCircleClickListener, int n) {
        super("com.google.android.gms.maps.internal.IOnCircleClickListener");
        this.kind = n;
        this.target = onCircleClickListener;
    }

    public CallbackStub(OnPolygonClickListener onPolygonClickListener, int n) {
        super("com.google.android.gms.maps.internal.IOnPolygonClickListener");
        this.kind = n;
        this.target = onPolygonClickListener;
    }

    public CallbackStub(OnPolylineClickListener onPolylineClickListener, int n) {
        super("com.google.android.gms.maps.internal.IOnPolylineClickListener");
        this.kind = n;
        this.target = onPolylineClickListener;
    }

    /**
     * Kind 19, whose empty case falls out of the switch, is the only path that casts target to
     * this lambda type.
     */
    public CallbackStub(GoogleMapController$$ExternalSyntheticLambda0 googleMapController$$ExternalSyntheticLambda0, int n) {
        super("com.google.android.gms.maps.internal.ISnapshotReadyCallback");
        this.kind = n;
        this.target = googleMapController$$ExternalSyntheticLambda0;
    }

    public CallbackStub(OnCameraMoveStartedListener onCameraMoveStartedListener, int n) {
        super("com.google.android.gms.maps.internal.IOnCameraMoveStartedListener");
        this.kind = n;
        this.target = onCameraMoveStartedListener;
    }

    public CallbackStub(OnCameraMoveListener onCameraMoveListener, int n) {
        super("com.google.android.gms.maps.internal.IOnCameraMoveListener");
        this.kind = n;
        this.target = onCameraMoveListener;
    }

    public CallbackStub(OnCameraIdleListener onCameraIdleListener, int n) {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener");
        this.kind = n;
        this.target = onCameraIdleListener;
    }

    public CallbackStub(OnMapClickListener onMapClickListener, int n) {
        super("com.google.android.gms.maps.internal.IOnMapClickListener");
        this.kind = n;
        this.target = onMapClickListener;
    }

    public CallbackStub(OnMapLongClickListener onMapLongClickListener, int n) {
        super("com.google.android.gms.maps.internal.IOnMapLongClickListener");
        this.kind = n;
        this.target = onMapLongClickListener;
    }

    /**
     * This target is notified through onMapReady in case 14.
     */
    public CallbackStub(GoogleMapController googleMapController, int n) {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
        this.kind = n;
        this.target = googleMapController;
    }

    public CallbackStub(TaskSource taskSource, int n, int[] nArray) {
        super("com.google.android.gms.mdisync.internal.IMdiSyncCallbacks");
        this.kind = n;
        this.target = taskSource;
    }

    /**
     * Returns true once a call was decoded and delivered, and false for any code this kind does
     * not define. n is the transaction code, parcel is the request and parcel2 is the reply.
     * Arguments must be read in the order the sender wrote them, because Parcel reads are
     * positional.
     */
    @Override
    protected final boolean onTransaction(int n, Parcel parcel, Parcel parcel2) {
        // kind is fixed at construction, so each stub instance only ever handles one interface's
        // codes.
        int n2 = this.kind;
        // These are scratch slots shared by all cases, which is why one variable holds a binder,
        // then a delegate, then a wrapper within a single case.
        Object object = null;
        Object object2 = null;
        Object object3 = null;
        Object object4 = null;
        Object object5 = null;
        switch (n2) {
            // Every kind outside 0 to 19 lands here and treats target as a TaskSource.
            default: {
                if (n != 1) {
                    return false;
                }
                // Three parcelables arrive in this order: status, payload, extras.
                Status status = (Status)ParcelUtil.readParcelable(parcel, Status.CREATOR);
                ResultPayload resultPayload = (ResultPayload)ParcelUtil.readParcelable(parcel, ResultPayload.CREATOR);
                Extras extras = (Extras)ParcelUtil.readParcelable(parcel, Extras.CREATOR);
                ParcelUtil.enforceNoDataAvail(parcel);
                // The payload's result is forwarded only when status.d() is true; otherwise null
                // goes to completeTask along with the status and extras.
                CallbackHelper.completeTask(status, status.d() ? resultPayload.result : null, (TaskSource)this.target, extras);
                return true;
            }
            // Here the answer arrives as a serialized proto in a byte array rather than as
            // parcelables.
            case 0: {
                if (n != 1) {
                    return false;
                }
                byte[] byArray = parcel.createByteArray();
                ParcelUtil.enforceNoDataAvail(parcel);
                try {
                    ExtensionRegistry extensionRegistry = ExtensionRegistry.getInstance();
                    // The parse uses the shared extension registry. A NullPointerException or
                    // ParseFailure from parsing or field access is caught below rather than
                    // leaving onTransaction.
                    int n4 = ((ProtoResponse)ProtoParsers.parseFrom(ProtoResponse.defaultInstance, byArray, extensionRegistry)).idType;
                    int n3 = StringFormats.idTypeForNumber(n4);
                    // The net effect of the two checks is TRUE only when idTypeForNumber gives a
                    // value other than 0, 1 or 2. For example, 3 passes both checks and yields
                    // TRUE, while 2 skips straight to FALSE, and 1 passes the first check but
                    // fails the second, so it also yields FALSE.
                    if (n3 == 0 || n3 != 2) {
                        int n5 = StringFormats.idTypeForNumber(n4);
                        if (n5 != 0 && n5 != 1) {
                            ((TaskSource)this.target).setResult(Boolean.TRUE);
                            return true;
                        }
                    }
                    ((TaskSource)this.target).setResult(Boolean.FALSE);
                    return true;
                }
                catch (NullPointerException | ParseFailure parseFailure) {
                    // trySetException returns false when the task already has an outcome. That
                    // case is only logged, and the call is still reported as handled.
                    if (!((TaskSource)this.target).trySetException(parseFailure)) {
                        Log.e((String)"DuoStateFetcher", (String)"Error setting exception--task is already complete.", (Throwable)parseFailure);
                    }
                    return true;
                }
            }
            // Same byte-array proto input as case 0, but parsed as a boolean response.
            case 1: {
                if (n != 1) {
                    return false;
                }
                byte[] byArray = parcel.createByteArray();
                ParcelUtil.enforceNoDataAvail(parcel);
                try {
                    ExtensionRegistry extensionRegistry = ExtensionRegistry.getInstance();
                    // The registered flag becomes the third field of AvailabilityResult; the first
                    // two are always true on this path.
                    boolean isMeetRegistered = ((ProtoBooleanResponse)ProtoParsers.parseFrom(ProtoBooleanResponse.defaultInstance, byArray, extensionRegistry)).registered;
                    ((TaskSource)this.target).setResult(new AvailabilityResult(true, true, isMeetRegistered));
                    return true;
                }
                catch (NullPointerException | ParseFailure parseFailure) {
                    // A parse failure is not surfaced as an exception: the task still succeeds,
                    // with the third field forced to false.
                    Log.e((String)"DuoStateFetcher", (String)"Error getting Meet registered.", (Throwable)parseFailure);
                    ((TaskSource)this.target).setResult(new AvailabilityResult(true, true, false));
                    return true;
                }
            }
            // Status and location are read in that order and passed together. As in the other task
            // cases, nothing is written to the reply.
            case 2: {
                if (n != 1) {
                    return false;
                }
                Status status = (Status)ParcelUtil.readParcelable(parcel, Status.CREATOR);
                Location location = (Location)ParcelUtil.readParcelable(parcel, Location.CREATOR);
                ParcelUtil.enforceNoDataAvail(parcel);
                CallbackHelper.completeLocationTask(status, location, (TaskSource)this.target);
                return true;
            }
            case 3: {
                if (n != 1) {
                    return false;
                }
                // RequestData carries its own status, so unlike the default case no separate
                // Status parcelable precedes it.
                RequestData requestData = (RequestData)ParcelUtil.readParcelable(parcel, RequestData.CREATOR);
                Extras extras = (Extras)ParcelUtil.readParcelable(parcel, Extras.CREATOR);
                ParcelUtil.enforceNoDataAvail(parcel);
                // The task result is this wrapper rather than the raw RequestData.
                RequestDataWrapper requestDataWrapper = new RequestDataWrapper(requestData);
                CallbackHelper.completeTask(requestData.status, requestDataWrapper, (TaskSource)this.target, extras);
                return true;
            }
            // Codes 1 and 2 decode the same marker argument and both reply with an ObjectWrapper
            // around null.
            case 4: {
                if (n != 1) {
                    if (n == 2) {
                        object5 = parcel.readStrongBinder();
                        // A non-null binder first asks queryLocalInterface for an in-process
                        // object with this descriptor and reuses it if it is a MarkerDelegate;
                        // otherwise a MarkerDelegate is built around the remote binder. A null
                        // binder leaves the delegate null, and a wrapper is still created around
                        // that null.
                        if (object5 != null) {
                            object = ((IBinder)object5).queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
                            object5 = object instanceof MarkerDelegate ? (MarkerDelegate)object : new MarkerDelegate((IBinder)object5);
                        } else {
                            object5 = null;
                        }
                        ParcelUtil.enforceNoDataAvail(parcel);
                        object = (MarkerEntry)((MarkerRegistry)this.target).markers.get(new MarkerWrapper((MarkerDelegate)object5));
                        object2 = new ObjectWrapper(null);
                        // writeNoException must come before any reply payload, because the
                        // caller's side reads the exception header first.
                        parcel2.writeNoException();
                        // The reply carries an interface binder, here an ObjectWrapper around
                        // null.
                        ParcelUtil.writeStrongInterface(parcel2, (IInterface)object2);
                        return true;
                    }
                    return false;
                }
                object3 = parcel.readStrongBinder();
                if (object3 != null) {
                    object5 = ((IBinder)object3).queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
                    object5 = object5 instanceof MarkerDelegate ? (MarkerDelegate)object5 : new MarkerDelegate((IBinder)object3);
                } else {
                    object5 = null;
                }
                ParcelUtil.enforceNoDataAvail(parcel);
                object3 = new MarkerWrapper((MarkerDelegate)object5);
                object5 = (MarkerEntry)((MarkerRegistry)this.target).markers.get(object3);
                object3 = new ObjectWrapper(null);
                parcel2.writeNoException();
                ParcelUtil.writeStrongInterface(parcel2, (IInterface)object3);
                return true;
            }
            // Camera idle and camera move calls carry no arguments, so nothing is read before
            // notifying.
            case 5: {
                if (n != 1) {
                    return false;
                }
                ((OnCameraIdleListener)this.target).onCameraIdle();
                parcel2.writeNoException();
                return true;
            }
            case 6: {
                if (n != 1) {
                    return false;
                }
                ((OnCameraMoveListener)this.target).onCameraMove();
                parcel2.writeNoException();
                return true;
            }
            case 7: {
                if (n != 1) {
                    return false;
                }
                // The reason value overwrites n. This causes no harm, because the transaction code
                // is not checked again in this case.
                n = parcel.readInt();
                ParcelUtil.enforceNoDataAvail(parcel);
                ((OnCameraMoveStartedListener)this.target).onCameraMoveStarted(n);
                parcel2.writeNoException();
                return true;
            }
            case 8: {
                if (n != 1) {
                    return false;
                }
                // Same unwrapping as in case 4, with the circle descriptor. The listener receives
                // a CircleWrapper, possibly around a null delegate.
                object5 = parcel.readStrongBinder();
                if (object5 != null) {
                    object = ((IBinder)object5).queryLocalInterface("com.google.android.gms.maps.model.internal.ICircleDelegate");
                    object5 = object instanceof CircleDelegate ? (CircleDelegate)object : new CircleDelegate((IBinder)object5);
                } else {
                    object5 = null;
                }
                ParcelUtil.enforceNoDataAvail(parcel);
                object5 = new CircleWrapper((CircleDelegate)object5);
                ((OnCircleClickListener)this.target).onCircleClick((CircleWrapper)object5);
                parcel2.writeNoException();
                return true;
            }
            case 9: {
                if (n != 1) {
                    return false;
                }
                // Same unwrapping pattern for a ground overlay delegate.
                object5 = parcel.readStrongBinder();
                if (object5 != null) {
                    object = ((IBinder)object5).queryLocalInterface("com.google.android.gms.maps.model.internal.IGroundOverlayDelegate");
                    object5 = object instanceof GroundOverlayDelegate ? (GroundOverlayDelegate)object : new GroundOverlayDelegate((IBinder)object5);
                } else {
                    object5 = null;
                }
                ParcelUtil.enforceNoDataAvail(parcel);
                object5 = new GroundOverlayWrapper((GroundOverlayDelegate)object5);
                ((OnGroundOverlayClickListener)this.target).onGroundOverlayClick((GroundOverlayWrapper)object5);
                parcel2.writeNoException();
                return true;
            }
            case 10: {
                if (n != 1) {
                    return false;
                }
                // Info-window click, and long click in case 11, decode a marker exactly as case 4
                // does but hand it straight to the listener instead of consulting the registry.
                object5 = parcel.readStrongBinder();
                if (object5 != null) {
                    object = ((IBinder)object5).queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
                    object5 = object instanceof MarkerDelegate ? (MarkerDelegate)object : new MarkerDelegate((IBinder)object5);
                } else {
                    object5 = null;
                }
                ParcelUtil.enforceNoDataAvail(parcel);
                object5 = new MarkerWrapper((MarkerDelegate)object5);
                ((OnInfoWindowClickListener)this.target).onInfoWindowClick((MarkerWrapper)object5);
                parcel2.writeNoException();
                return true;
            }
            case 11: {
                if (n != 1) {
                    return false;
                }
                object5 = parcel.readStrongBinder();
                if (object5 != null) {
                    object = ((IBinder)object5).queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
                    object5 = object instanceof MarkerDelegate ? (MarkerDelegate)object : new MarkerDelegate((IBinder)object5);
                } else {
                    object5 = null;
                }
                ParcelUtil.enforceNoDataAvail(parcel);
                object5 = new MarkerWrapper((MarkerDelegate)object5);
                ((OnInfoWindowLongClickListener)this.target).onInfoWindowLongClick((MarkerWrapper)object5);
                parcel2.writeNoException();
                return true;
            }
            case 12: {
                if (n != 1) {
                    return false;
                }
                // LatLng is a plain parcelable, so map clicks and long clicks need no binder
                // unwrapping.
                object5 = (LatLng)ParcelUtil.readParcelable(parcel, LatLng.CREATOR);
                ParcelUtil.enforceNoDataAvail(parcel);
                ((OnMapClickListener)this.target).onMapClick((LatLng)object5);
                parcel2.writeNoException();
                return true;
            }
            case 13: {
                if (n != 1) {
                    return false;
                }
                object5 = (LatLng)ParcelUtil.readParcelable(parcel, LatLng.CREATOR);
                ParcelUtil.enforceNoDataAvail(parcel);
                ((OnMapLongClickListener)this.target).onMapLongClick((LatLng)object5);
                parcel2.writeNoException();
                return true;
            }
            case 14: {
                if (n != 1) {
                    return false;
                }
                // The map delegate arrives as a binder and is wrapped in GoogleMapWrapper before
                // onMapReady.
                object5 = parcel.readStrongBinder();
                if (object5 != null) {
                    object = ((IBinder)object5).queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                    object5 = object instanceof GoogleMapDelegate ? (GoogleMapDelegate)object : new GoogleMapDelegate((IBinder)object5);
                } else {
                    object5 = null;
                }
                ParcelUtil.enforceNoDataAvail(parcel);
                object5 = new GoogleMapWrapper((GoogleMapDelegate)object5);
                ((GoogleMapController)this.target).onMapReady((GoogleMapWrapper)object5);
                parcel2.writeNoException();
                return true;
            }
            case 15: {
                if (n != 1) {
                    return false;
                }
                object5 = parcel.readStrongBinder();
                if (object5 != null) {
                    object = ((IBinder)object5).queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
                    object5 = object instanceof MarkerDelegate ? (MarkerDelegate)object : new MarkerDelegate((IBinder)object5);
                } else {
                    object5 = null;
                }
                ParcelUtil.enforceNoDataAvail(parcel);
                object5 = new MarkerWrapper((MarkerDelegate)object5);
                // The listener's boolean is written back as int 1 or 0, after the exception
                // header. It is the only result value any map case returns.
                boolean bl = ((OnMarkerClickListener)this.target).onMarkerClick((MarkerWrapper)object5);
                parcel2.writeNoException();
                parcel2.writeInt(bl ? 1 : 0);
                return true;
            }
            // Drag events share one kind and differ by code. Code 2 is drag and 3 is drag end;
            // code 1 leaves the inner switch through its empty case to the drag-start path below.
            // Any other code returns false.
            case 16: {
                switch (n) {
                    default: {
                        return false;
                    }
                    case 2: {
                        object5 = parcel.readStrongBinder();
                        if (object5 != null) {
                            object3 = ((IBinder)object5).queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
                            object5 = object3 instanceof MarkerDelegate ? (MarkerDelegate)object3 : new MarkerDelegate((IBinder)object5);
                        } else {
                            object5 = null;
                        }
                        ParcelUtil.enforceNoDataAvail(parcel);
                        object3 = new MarkerWrapper((MarkerDelegate)object5);
                        // The key is a fresh MarkerWrapper, so whether an entry is found depends
                        // on how MarkerWrapper compares, not on object identity.
                        object5 = (MarkerEntry)((MarkerRegistry)this.target).markers.get(object3);
                        // If there is no entry, or the entry has no dragListener, the event is
                        // dropped, yet the reply still carries a clean exception header.
                        if (object5 != null && (object5 = ((MarkerEntry)object5).dragListener) != null) {
                            ((OnMarkerDragListener)object5).onMarkerDrag((MarkerWrapper)object3);
                        }
                        parcel2.writeNoException();
                        return true;
                    }
                    case 3: {
                        object5 = parcel.readStrongBinder();
                        if (object5 != null) {
                            object3 = ((IBinder)object5).queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
                            object5 = object3 instanceof MarkerDelegate ? (MarkerDelegate)object3 : new MarkerDelegate((IBinder)object5);
                        } else {
                            object5 = null;
                        }
                        ParcelUtil.enforceNoDataAvail(parcel);
                        object3 = new MarkerWrapper((MarkerDelegate)object5);
                        object5 = (MarkerEntry)((MarkerRegistry)this.target).markers.get(object3);
                        if (object5 != null && (object5 = ((MarkerEntry)object5).dragListener) != null) {
                            ((OnMarkerDragListener)object5).onMarkerDragEnd((MarkerWrapper)object3);
                        }
                        parcel2.writeNoException();
                        return true;
                    }
                    case 1: 
                }
                // This is the drag-start path, reached only from code 1.
                object5 = parcel.readStrongBinder();
                if (object5 != null) {
                    object3 = ((IBinder)object5).queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
                    object5 = object3 instanceof MarkerDelegate ? (MarkerDelegate)object3 : new MarkerDelegate((IBinder)object5);
                } else {
                    object5 = null;
                }
                ParcelUtil.enforceNoDataAvail(parcel);
                object3 = new MarkerWrapper((MarkerDelegate)object5);
                object5 = (MarkerEntry)((MarkerRegistry)this.target).markers.get(object3);
                if (object5 != null && (object5 = ((MarkerEntry)object5).dragListener) != null) {
                    ((OnMarkerDragListener)object5).onMarkerDragStart((MarkerWrapper)object3);
                }
                parcel2.writeNoException();
                return true;
            }
            // Polygon clicks here and polyline clicks in case 18 use the same unwrap-and-wrap
            // pattern before calling the listener.
            case 17: {
                if (n != 1) {
                    return false;
                }
                object5 = parcel.readStrongBinder();
                if (object5 != null) {
                    object = ((IBinder)object5).queryLocalInterface("com.google.android.gms.maps.model.internal.IPolygonDelegate");
                    object5 = object instanceof PolygonDelegate ? (PolygonDelegate)object : new PolygonDelegate((IBinder)object5);
                } else {
                    object5 = null;
                }
                ParcelUtil.enforceNoDataAvail(parcel);
                object5 = new PolygonWrapper((PolygonDelegate)object5);
                ((OnPolygonClickListener)this.target).onPolygonClick((PolygonWrapper)object5);
                parcel2.writeNoException();
                return true;
            }
            case 18: {
                if (n != 1) {
                    return false;
                }
                object5 = parcel.readStrongBinder();
                if (object5 != null) {
                    object = ((IBinder)object5).queryLocalInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate");
                    object5 = object instanceof PolylineDelegate ? (PolylineDelegate)object : new PolylineDelegate((IBinder)object5);
                } else {
                    object5 = null;
                }
                ParcelUtil.enforceNoDataAvail(parcel);
                object5 = new PolylineWrapper((PolylineDelegate)object5);
                ((OnPolylineClickListener)this.target).onPolylineClick((PolylineWrapper)object5);
                parcel2.writeNoException();
                return true;
            }
            // Kind 19 has an empty case, so it falls out of the switch to the snapshot handling
            // after it.
            case 19: 
        }
        // Code 1 sends the bitmap as a parcelable. Code 2 sends it inside an IObjectWrapper binder
        // that is unwrapped in-process. Both paths then pass the Bitmap to onSnapshotReady, and
        // any other code returns false.
        if (n != 1) {
            if (n != 2) {
                return false;
            }
            object5 = parcel.readStrongBinder();
            if (object5 != null) {
                object4 = ((IBinder)object5).queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                // A binder that is not a local IObjectWrapper becomes an ObjectWrapperProxy; a
                // null binder stays null.
                object5 = object4 instanceof IObjectWrapper ? (IObjectWrapper)object4 : new ObjectWrapperProxy((IBinder)object5);
            } else {
                object5 = null;
            }
            ParcelUtil.enforceNoDataAvail(parcel);
            // The unwrapped object is cast to Bitmap, so a wrapper holding any other type throws
            // ClassCastException here.
            object5 = (Bitmap)ObjectWrapper.unwrap((IObjectWrapper)object5);
        } else {
            object5 = (Bitmap)ParcelUtil.readParcelable(parcel, Bitmap.CREATOR);
            ParcelUtil.enforceNoDataAvail(parcel);
        }
        ((GoogleMapController$$ExternalSyntheticLambda0)((Object)this.target)).onSnapshotReady((Bitmap)object5);
        parcel2.writeNoException();
        return true;
    }
}
