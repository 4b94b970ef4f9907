/*
 * Receives incoming binder transactions for many callback interfaces and forwards each to a single
 * local target object. The constructor overload chosen fixes the interface descriptor and the
 * target, while the kind argument separately fixes which switch branch onTransact runs, so kind
 * must agree with the target's actual type. Task branches decode the parcel and complete a
 * TaskCompletionSource without writing any reply. Map branches decode a binder or parcelable, wrap
 * it in a model object, call the listener, and write a no-exception reply, plus a return value
 * where the listener returns one.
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

/**
 * One binder stub for several callback interfaces; {@code callbackKind} selects which one
 * the incoming transaction is dispatched to.
 */
public final class MapCallbackStub extends BinderStub implements IInterface {
    /**
     * Set once at construction; values outside 0 to 19 all land in the default snapshot branch.
     */
    private final int callbackKind;
    /**
     * Typed only as Object; each branch casts it to the type that branch needs, so a target of
     * another type fails that cast with ClassCastException when the first matching transaction
     * arrives.
     */
    final Object target;

    /**
     * Kind must be 0 to 3, the only cases that cast target to TaskCompletionSource. The descriptor is fixed here
     * whatever kind is passed.
     */
    public MapCallbackStub(TaskCompletionSource taskCompletionSource, int kind) {
        super("com.google.android.apps.tachyon.clientapi.IGetRegisteredIdTypeCallback");
        this.callbackKind = kind;
        this.target = taskCompletionSource;
    }

    /**
     * Returns false for any transaction code the current kind does not handle and true once a
     * branch completes. Arguments are read in the order the sender wrote them, and most branches
     * call enforceNoDataAvail only after the last read.
     */
    @Override // unnamed.BinderStub
    protected final boolean onTransact(int code, Parcel data, Parcel reply) {
        int kind = this.callbackKind;
        // These start null and stay null when the incoming binder is null, so the model wrappers
        // below may be built around null.
        PolylineDelegate polylineDelegate = null;
        PolygonDelegate polygonDelegate = null;
        MapDelegate mapDelegate = null;
        CircleDelegate circleDelegate = null;
        GroundOverlayDelegate groundOverlayDelegate = null;
        fis objectWrapper = null;
        MarkerDelegate markerDelegate = null;
        // Never set to true, so every early return below reports the code as unhandled.
        boolean handled = false;
        // Kinds 0 to 3 complete a TaskCompletionSource, 4 to 19 drive maps listeners or the
        // info-window adapter, and anything else is the snapshot callback.
        switch (kind) {
            case 0:
                if (code == 1) {
                    // The response arrives as a serialized byte array, not as a parcelable.
                    byte[] bytes = data.createByteArray();
                    ParcelHelper.enforceNoDataAvail(data);
                    try {
                        if (false) {
                            throw ((ProtoParseException) null);
                        }
                        mvr registry = mvr.empty();
                        int value = ((RegisteredIdTypeResponse) ProtoLists.parseFrom(RegisteredIdTypeResponse.DEFAULT_INSTANCE, bytes, registry)).value;
                        int idType = Strings.idTypeOf(value);
                        // Together the two tests set TRUE only when idTypeOf returns something
                        // other than 0, 1 or 2. For example, 2 skips straight to FALSE; 0 enters
                        // the block but fails the inner test and also ends with FALSE; 3 passes
                        // both tests and sets TRUE.
                        if (idType == 0 || idType != 2) {
                            int idType2 = Strings.idTypeOf(value);
                            if (idType2 != 0 && idType2 != 1) {
                                ((TaskCompletionSource) this.target).setResult(Boolean.TRUE);
                                break;
                            }
                        }
                        ((TaskCompletionSource) this.target).setResult(Boolean.FALSE);
                        break;
                    } catch (ProtoParseException | NullPointerException e) {
                        Exception e2 = e;
                        boolean exceptionSet = ((TaskCompletionSource) this.target).trySetException(e2);
                        // A false result from trySetException is only logged, never rethrown, so the binder call
                        // still counts as handled.
                        if (exceptionSet) {
                            break;
                        } else {
                            Log.e("DuoStateFetcher", "Error setting exception--task is already complete.", e2);
                            break;
                        }
                    }
                }
                return handled;
            case 1:
                if (code == 1) {
                    byte[] bytes = data.createByteArray();
                    ParcelHelper.enforceNoDataAvail(data);
                    try {
                        if (false) {
                            throw ((ProtoParseException) null);
                        }
                        mvr registry = mvr.empty();
                        ((TaskCompletionSource) this.target).setResult(new MeetState(true, true, ((MeetRegistrationResponse) ProtoLists.parseFrom(MeetRegistrationResponse.DEFAULT_INSTANCE, bytes, registry)).value));
                        break;
                    } catch (ProtoParseException | NullPointerException e3) {
                        Log.e("DuoStateFetcher", "Error getting Meet registered.", e3);
                        ((TaskCompletionSource) this.target).setResult(new MeetState(true, true, false));
                        break;
                    }
                }
                return handled;
            case 2:
                if (code == 1) {
                    // Status must be read before Location, the order the sender wrote them. The
                    // task cases write nothing to reply.
                    Status status = (Status) ParcelHelper.createParcelable(data, Status.CREATOR);
                    Location location = (Location) ParcelHelper.createParcelable(data, Location.CREATOR);
                    ParcelHelper.enforceNoDataAvail(data);
                    GoogleApiUtils.completeWithLocation(status, location, (TaskCompletionSource) this.target);
                    break;
                }
                return handled;
            case 3:
                if (code == 1) {
                    // AuditPayload is read before ApiOptions, the order the sender wrote them.
                    AuditPayload auditPayload = (AuditPayload) ParcelHelper.createParcelable(data, AuditPayload.CREATOR);
                    ApiOptions apiOptions = (ApiOptions) ParcelHelper.createParcelable(data, ApiOptions.CREATOR);
                    ParcelHelper.enforceNoDataAvail(data);
                    AuditResponse auditResponse = new AuditResponse(auditPayload);
                    // The completion status comes from the payload itself, and the same payload is
                    // wrapped whole in the AuditResponse given to the task.
                    GoogleApiUtils.completeWithResult(auditPayload.status, auditResponse, (TaskCompletionSource) this.target, apiOptions);
                    break;
                }
                return handled;
            case 4:
                // Codes 1 and 2 take identical paths: each decodes a marker, looks up its
                // MarkerInfo in the target adapter's markerInfos, and replies with a fir built
                // from null. Any other code is unhandled.
                if (code != 1) {
                    if (code == 2) {
                        IBinder binder = data.readStrongBinder();
                        if (binder != null) {
                            IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
                            // A binder from this process returns its own MarkerDelegate from
                            // queryLocalInterface and is used directly; a binder from another
                            // process is wrapped in a new MarkerDelegate proxy.
                            markerDelegate = local instanceof MarkerDelegate ? (MarkerDelegate) local : new MarkerDelegate(binder);
                        }
                        ParcelHelper.enforceNoDataAvail(data);
                        MarkerInfo markerInfo = (MarkerInfo) ((MarkerInfoAdapter) this.target).markerInfos.get(new Marker(markerDelegate));
                        fir emptyWrapper = new fir(null);
                        // The no-exception header must precede the returned interface, because the
                        // calling side reads that header before any result.
                        reply.writeNoException();
                        ParcelHelper.writeStrongInterface(reply, emptyWrapper);
                        break;
                    }
                    return handled;
                } else {
                    // Same local-or-proxy marker decoding as for code 2.
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
                        markerDelegate = local instanceof MarkerDelegate ? (MarkerDelegate) local : new MarkerDelegate(binder);
                    }
                    ParcelHelper.enforceNoDataAvail(data);
                    MarkerInfo markerInfo = (MarkerInfo) ((MarkerInfoAdapter) this.target).markerInfos.get(new Marker(markerDelegate));
                    fir emptyWrapper = new fir(null);
                    reply.writeNoException();
                    ParcelHelper.writeStrongInterface(reply, emptyWrapper);
                }
                break;
            case 5:
                // The event carries no arguments, so the reply holds only the no-exception header.
                if (code == 1) {
                    ((CameraIdleListener) this.target).onCameraIdle();
                    reply.writeNoException();
                    break;
                }
                return handled;
            case 6:
                // Same argument-free shape as the camera-idle branch.
                if (code == 1) {
                    ((CameraMoveListener) this.target).onCameraMove();
                    reply.writeNoException();
                    break;
                }
                return handled;
            case 7:
                if (code == 1) {
                    // The single int reason is passed unchanged to onCameraMoveStarted.
                    int reason = data.readInt();
                    ParcelHelper.enforceNoDataAvail(data);
                    ((CameraMoveStartedListener) this.target).onCameraMoveStarted(reason);
                    reply.writeNoException();
                    break;
                }
                return handled;
            case 8:
                if (code == 1) {
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ICircleDelegate");
                        circleDelegate = local instanceof CircleDelegate ? (CircleDelegate) local : new CircleDelegate(binder);
                    }
                    ParcelHelper.enforceNoDataAvail(data);
                    // The circle delegate, or null, is wrapped in fop before it reaches the
                    // listener.
                    fop circle = new fop(circleDelegate);
                    ((CircleClickListener) this.target).onCircleClick(circle);
                    reply.writeNoException();
                    break;
                }
                return handled;
            case 9:
                if (code == 1) {
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IGroundOverlayDelegate");
                        groundOverlayDelegate = local instanceof GroundOverlayDelegate ? (GroundOverlayDelegate) local : new GroundOverlayDelegate(binder);
                    }
                    ParcelHelper.enforceNoDataAvail(data);
                    // The overlay delegate, or null, is wrapped in fov before it reaches the
                    // listener.
                    fov groundOverlay = new fov(groundOverlayDelegate);
                    ((GroundOverlayClickListener) this.target).onGroundOverlayClick(groundOverlay);
                    reply.writeNoException();
                    break;
                }
                return handled;
            case 10:
                if (code == 1) {
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
                        markerDelegate = local instanceof MarkerDelegate ? (MarkerDelegate) local : new MarkerDelegate(binder);
                    }
                    ParcelHelper.enforceNoDataAvail(data);
                    // The click and long-click branches build the same Marker wrapper; only the
                    // listener method differs.
                    Marker marker = new Marker(markerDelegate);
                    ((InfoWindowClickListener) this.target).onInfoWindowClick(marker);
                    reply.writeNoException();
                    break;
                }
                return handled;
            case 11:
                if (code == 1) {
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
                        markerDelegate = local instanceof MarkerDelegate ? (MarkerDelegate) local : new MarkerDelegate(binder);
                    }
                    ParcelHelper.enforceNoDataAvail(data);
                    Marker marker = new Marker(markerDelegate);
                    ((InfoWindowLongClickListener) this.target).onInfoWindowLongClick(marker);
                    reply.writeNoException();
                    break;
                }
                return handled;
            case 12:
                if (code == 1) {
                    // The LatLng arrives as a parcelable and is passed to the listener as is.
                    LatLng latLng = (LatLng) ParcelHelper.createParcelable(data, LatLng.CREATOR);
                    ParcelHelper.enforceNoDataAvail(data);
                    ((MapClickListener) this.target).onMapClick(latLng);
                    reply.writeNoException();
                    break;
                }
                return handled;
            case 13:
                if (code == 1) {
                    LatLng latLng2 = (LatLng) ParcelHelper.createParcelable(data, LatLng.CREATOR);
                    ParcelHelper.enforceNoDataAvail(data);
                    ((MapLongClickListener) this.target).onMapLongClick(latLng2);
                    reply.writeNoException();
                    break;
                }
                return handled;
            case 14:
                if (code == 1) {
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                        mapDelegate = local instanceof MapDelegate ? (MapDelegate) local : new MapDelegate(binder);
                    }
                    ParcelHelper.enforceNoDataAvail(data);
                    ((GoogleMapController) this.target).onMapReady(new MapController(mapDelegate));
                    reply.writeNoException();
                    break;
                }
                return handled;
            case 15:
                if (code == 1) {
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
                        markerDelegate = local instanceof MarkerDelegate ? (MarkerDelegate) local : new MarkerDelegate(binder);
                    }
                    ParcelHelper.enforceNoDataAvail(data);
                    boolean consumed = ((MarkerClickListener) this.target).onMarkerClick(new Marker(markerDelegate));
                    reply.writeNoException();
                    // The boolean goes back as an int, 1 when the listener consumed the click and
                    // 0 otherwise, written after the no-exception header.
                    reply.writeInt(consumed ? 1 : 0);
                    break;
                }
                return handled;
            case 16:
                // Codes 1, 2 and 3 mean drag start, drag and drag end. Each decodes the marker,
                // looks up its MarkerInfo in the target adapter's markerInfos, and skips the
                // callback when there is no entry or no drag listener. Any other code is
                // unhandled.
                if (code != 1) {
                    if (code != 2) {
                        if (code != 3) {
                            return handled;
                        }
                        IBinder binder = data.readStrongBinder();
                        if (binder != null) {
                            IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
                            markerDelegate = local instanceof MarkerDelegate ? (MarkerDelegate) local : new MarkerDelegate(binder);
                        }
                        ParcelHelper.enforceNoDataAvail(data);
                        Marker marker = new Marker(markerDelegate);
                        MarkerInfo markerInfo = (MarkerInfo) ((MarkerInfoAdapter) this.target).markerInfos.get(marker);
                        if (markerInfo != null) {
                            MarkerDragListener markerDragListener = markerInfo.markerDragListener;
                            if (markerDragListener != null) {
                                markerDragListener.onMarkerDragEnd(marker);
                            }
                        }
                    } else {
                        IBinder binder = data.readStrongBinder();
                        if (binder != null) {
                            IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
                            markerDelegate = local instanceof MarkerDelegate ? (MarkerDelegate) local : new MarkerDelegate(binder);
                        }
                        ParcelHelper.enforceNoDataAvail(data);
                        Marker marker = new Marker(markerDelegate);
                        MarkerInfo markerInfo = (MarkerInfo) ((MarkerInfoAdapter) this.target).markerInfos.get(marker);
                        if (markerInfo != null) {
                            MarkerDragListener markerDragListener = markerInfo.markerDragListener;
                            if (markerDragListener != null) {
                                markerDragListener.onMarkerDrag(marker);
                            }
                        }
                    }
                } else {
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
                        markerDelegate = local instanceof MarkerDelegate ? (MarkerDelegate) local : new MarkerDelegate(binder);
                    }
                    ParcelHelper.enforceNoDataAvail(data);
                    Marker marker = new Marker(markerDelegate);
                    MarkerInfo markerInfo = (MarkerInfo) ((MarkerInfoAdapter) this.target).markerInfos.get(marker);
                    if (markerInfo != null) {
                        MarkerDragListener markerDragListener = markerInfo.markerDragListener;
                        if (markerDragListener != null) {
                            markerDragListener.onMarkerDragStart(marker);
                        }
                    }
                }
                // Written for all three drag codes, including those where no listener was called.
                reply.writeNoException();
                break;
            case 17:
                if (code == 1) {
                    // The Poi arrives as a parcelable and is passed to the listener as is.
                    Poi poi = (Poi) ParcelHelper.createParcelable(data, Poi.CREATOR);
                    ParcelHelper.enforceNoDataAvail(data);
                    ((PoiClickListener) this.target).onPoiClick(poi);
                    reply.writeNoException();
                    break;
                }
                return handled;
            case 18:
                if (code == 1) {
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolygonDelegate");
                        polygonDelegate = local instanceof PolygonDelegate ? (PolygonDelegate) local : new PolygonDelegate(binder);
                    }
                    ParcelHelper.enforceNoDataAvail(data);
                    // The polygon delegate, or null, is wrapped in fph before it reaches the
                    // listener.
                    fph polygon = new fph(polygonDelegate);
                    ((PolygonClickListener) this.target).onPolygonClick(polygon);
                    reply.writeNoException();
                    break;
                }
                return handled;
            case 19:
                if (code == 1) {
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate");
                        polylineDelegate = local instanceof PolylineDelegate ? (PolylineDelegate) local : new PolylineDelegate(binder);
                    }
                    ParcelHelper.enforceNoDataAvail(data);
                    // The polyline delegate, or null, is wrapped in fpj before it reaches the
                    // listener.
                    fpj polyline = new fpj(polylineDelegate);
                    ((PolylineClickListener) this.target).onPolylineClick(polyline);
                    reply.writeNoException();
                    break;
                }
                return handled;
            // Code 1 carries the Bitmap as a parcelable; code 2 carries it inside an
            // object-wrapper binder that fir.b unwraps before the cast to Bitmap.
            default:
                if (code != 1) {
                    if (code != 2) {
                        return false;
                    }
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                        // A local fis is used directly and a remote binder gets an
                        // IObjectWrapperStub proxy; a null binder leaves objectWrapper null when
                        // it is passed to fir.b.
                        objectWrapper = local instanceof fis ? (fis) local : new IObjectWrapperStub(binder);
                    }
                    ParcelHelper.enforceNoDataAvail(data);
                    ((SnapshotReadyCallback) this.target).onSnapshotReady((Bitmap) fir.b(objectWrapper));
                } else {
                    Bitmap bitmap = (Bitmap) ParcelHelper.createParcelable(data, Bitmap.CREATOR);
                    ParcelHelper.enforceNoDataAvail(data);
                    ((SnapshotReadyCallback) this.target).onSnapshotReady(bitmap);
                }
                reply.writeNoException();
                break;
        }
        // Reached only through a break, that is, only when the kind and code matched a handled
        // transaction.
        return true;
    }

    // The array parameter only tells the constructor overloads apart.
    public MapCallbackStub(TaskCompletionSource taskCompletionSource, int kind, byte[] tag) {
        // Only the descriptor differs from the two-argument TaskCompletionSource constructor; kind
        // alone still picks the branch.
        super("com.google.android.apps.tachyon.clientapi.IGetMeetApiAvailabilityCallback");
        this.callbackKind = kind;
        this.target = taskCompletionSource;
    }

    public MapCallbackStub(TaskCompletionSource taskCompletionSource, int i, short[] tag) {
        // The descriptor is fixed by this overload, while kind alone still selects the branch that
        // completes the task.
        super("com.google.android.gms.location.internal.ISettingsCallbacks");
        this.callbackKind = i;
        this.target = taskCompletionSource;
    }

    public MapCallbackStub(TaskCompletionSource taskCompletionSource, int i, char[] tag) {
        super("com.google.android.gms.location.internal.ILocationStatusCallback");
        this.callbackKind = i;
        this.target = taskCompletionSource;
    }

    public MapCallbackStub(MarkerClickListener markerClickListener, int i) {
        // Pair with kind 15, the only branch that casts target to MarkerClickListener.
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
        this.callbackKind = i;
        this.target = markerClickListener;
    }

    public MapCallbackStub(MarkerDragListener markerDragListener, int i) {
        super("com.google.android.gms.maps.internal.IOnMarkerDragListener");
        this.callbackKind = i;
        this.target = markerDragListener;
    }

    public MapCallbackStub(InfoWindowClickListener infoWindowClickListener, int i) {
        // Pair with kind 10, the only branch that casts target to InfoWindowClickListener.
        super("com.google.android.gms.maps.internal.IOnInfoWindowClickListener");
        this.callbackKind = i;
        this.target = infoWindowClickListener;
    }

    public MapCallbackStub(InfoWindowLongClickListener infoWindowLongClickListener, int i) {
        // Pair with kind 11, the only branch that casts target to InfoWindowLongClickListener.
        super("com.google.android.gms.maps.internal.IOnInfoWindowLongClickListener");
        this.callbackKind = i;
        this.target = infoWindowLongClickListener;
    }

    public MapCallbackStub(MarkerInfoAdapter markerInfoAdapter, int i) {
        // Kinds 4 and 16 are the only branches that cast target to MarkerInfoAdapter.
        super("com.google.android.gms.maps.internal.IInfoWindowAdapter");
        this.callbackKind = i;
        this.target = markerInfoAdapter;
    }

    public MapCallbackStub(GroundOverlayClickListener groundOverlayClickListener, int i) {
        // Pair with kind 9, the only branch that casts target to GroundOverlayClickListener.
        super("com.google.android.gms.maps.internal.IOnGroundOverlayClickListener");
        this.callbackKind = i;
        this.target = groundOverlayClickListener;
    }

    public MapCallbackStub(CircleClickListener circleClickListener, int i) {
        // Pair with kind 8, the only branch that casts target to CircleClickListener.
        super("com.google.android.gms.maps.internal.IOnCircleClickListener");
        this.callbackKind = i;
        this.target = circleClickListener;
    }

    public MapCallbackStub(PolygonClickListener polygonClickListener, int i) {
        // Pair with kind 18, the only branch that casts target to PolygonClickListener.
        super("com.google.android.gms.maps.internal.IOnPolygonClickListener");
        this.callbackKind = i;
        this.target = polygonClickListener;
    }

    public MapCallbackStub(PolylineClickListener polylineClickListener, int i) {
        // Pair with kind 19, the only branch that casts target to PolylineClickListener.
        super("com.google.android.gms.maps.internal.IOnPolylineClickListener");
        this.callbackKind = i;
        this.target = polylineClickListener;
    }

    public MapCallbackStub(SnapshotReadyCallback snapshotCallback, int i) {
        // Any kind outside 0 to 19 reaches the default branch, the only one that casts target to
        // SnapshotReadyCallback.
        super("com.google.android.gms.maps.internal.ISnapshotReadyCallback");
        this.callbackKind = i;
        this.target = snapshotCallback;
    }

    public MapCallbackStub(PoiClickListener poiClickListener, int i) {
        // Pair with kind 17, the only branch that casts target to PoiClickListener.
        super("com.google.android.gms.maps.internal.IOnPoiClickListener");
        this.callbackKind = i;
        this.target = poiClickListener;
    }

    public MapCallbackStub(CameraMoveStartedListener cameraMoveStartedListener, int i) {
        // Pair with kind 7, the only branch that casts target to CameraMoveStartedListener.
        super("com.google.android.gms.maps.internal.IOnCameraMoveStartedListener");
        this.callbackKind = i;
        this.target = cameraMoveStartedListener;
    }

    public MapCallbackStub(CameraMoveListener cameraMoveListener, int i) {
        // Pair with kind 6, the only branch that casts target to CameraMoveListener.
        super("com.google.android.gms.maps.internal.IOnCameraMoveListener");
        this.callbackKind = i;
        this.target = cameraMoveListener;
    }

    public MapCallbackStub(CameraIdleListener cameraIdleListener, int i) {
        // Pair with kind 5, the only branch that casts target to CameraIdleListener.
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener");
        this.callbackKind = i;
        this.target = cameraIdleListener;
    }

    public MapCallbackStub(MapClickListener mapClickListener, int i) {
        // Pair with kind 12, the only branch that casts target to MapClickListener.
        super("com.google.android.gms.maps.internal.IOnMapClickListener");
        this.callbackKind = i;
        this.target = mapClickListener;
    }

    public MapCallbackStub(MapLongClickListener mapLongClickListener, int i) {
        // Pair with kind 13, the only branch that casts target to MapLongClickListener.
        super("com.google.android.gms.maps.internal.IOnMapLongClickListener");
        this.callbackKind = i;
        this.target = mapLongClickListener;
    }

    public MapCallbackStub(GoogleMapController googleMapController, int i) {
        // Pair with kind 14, the only branch that casts target to GoogleMapController.
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
        this.callbackKind = i;
        this.target = googleMapController;
    }
}
