// Stand-in for the Flutter Google Maps plugin's map controller, for this app's maps callbacks: it
// makes the map view, asks for its map, and once the map is ready sets itself as the map's
// listener of each event family (camera, clicks, markers, info windows, shapes, points of
// interest). The events it gets are kept in order, by name with their argument.
package io.flutter.plugins.googlemaps;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.LatLng;

import io.flutter.plugin.platform.PlatformView;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseProxy;
import unnamed.CameraIdleListener;
import unnamed.CameraMoveListener;
import unnamed.CameraMoveStartedListener;
import unnamed.CircleClickListener;
import unnamed.GroundOverlayClickListener;
import unnamed.InfoWindowClickListener;
import unnamed.InfoWindowLongClickListener;
import unnamed.MapCallbackStub;
import unnamed.MapClickListener;
import unnamed.MapController;
import unnamed.MapLongClickListener;
import unnamed.MapViewContainer;
import unnamed.Marker;
import unnamed.MarkerClickListener;
import unnamed.MarkerDragListener;
import unnamed.MarkerInfoAdapter;
import unnamed.ParcelHelper;
import unnamed.Poi;
import unnamed.PoiClickListener;
import unnamed.PolygonClickListener;
import unnamed.PolylineClickListener;
import unnamed.RuntimeRemoteException;
import unnamed.fop;
import unnamed.fov;
import unnamed.fph;
import unnamed.fpj;

public class GoogleMapController implements PlatformView, CameraIdleListener, CameraMoveListener,
        CameraMoveStartedListener, MapClickListener, MapLongClickListener, MarkerClickListener,
        MarkerDragListener, InfoWindowClickListener, InfoWindowLongClickListener, CircleClickListener,
        PolygonClickListener, PolylineClickListener, GroundOverlayClickListener, PoiClickListener {
    /** The map's calls that set each listener, as the renderer stand-in keeps them. */
    public static final int SET_CAMERA_IDLE = 100, SET_CAMERA_MOVE = 101, SET_CAMERA_MOVE_STARTED = 102,
        SET_MAP_CLICK = 103, SET_MAP_LONG_CLICK = 104, SET_MARKER_CLICK = 105, SET_MARKER_DRAG = 106,
        SET_INFO_WINDOW_CLICK = 107, SET_INFO_WINDOW_LONG_CLICK = 108, SET_CIRCLE_CLICK = 109,
        SET_POLYGON_CLICK = 110, SET_POLYLINE_CLICK = 111, SET_GROUND_OVERLAY_CLICK = 112, SET_POI_CLICK = 113;

    public final MapViewContainer mapView;
    /** The markers whose drags this controller follows. */
    public final MarkerInfoAdapter markers = new MarkerInfoAdapter();
    public final List<String> events = new ArrayList<>();
    public final List<Object> eventArguments = new ArrayList<>();
    public MapController map;

    public GoogleMapController(Context context, GoogleMapOptions options) {
        mapView = new MapViewContainer(context, options);
        mapView.onCreate(null);
        mapView.onStart();
        mapView.onResume();
        mapView.presenter.getMapAsync(this);
    }

    /** The map arrives once the maps service has made it; this controller then listens to it. */
    public void onMapReady(MapController map) {
        this.map = map;
        set(SET_CAMERA_IDLE, new MapCallbackStub((CameraIdleListener) this, 5));
        set(SET_CAMERA_MOVE, new MapCallbackStub((CameraMoveListener) this, 6));
        set(SET_CAMERA_MOVE_STARTED, new MapCallbackStub((CameraMoveStartedListener) this, 7));
        set(SET_CIRCLE_CLICK, new MapCallbackStub((CircleClickListener) this, 8));
        set(SET_GROUND_OVERLAY_CLICK, new MapCallbackStub((GroundOverlayClickListener) this, 9));
        set(SET_INFO_WINDOW_CLICK, new MapCallbackStub((InfoWindowClickListener) this, 10));
        set(SET_INFO_WINDOW_LONG_CLICK, new MapCallbackStub((InfoWindowLongClickListener) this, 11));
        set(SET_MAP_CLICK, new MapCallbackStub((MapClickListener) this, 12));
        set(SET_MAP_LONG_CLICK, new MapCallbackStub((MapLongClickListener) this, 13));
        set(SET_MARKER_CLICK, new MapCallbackStub((MarkerClickListener) this, 15));
        set(SET_MARKER_DRAG, new MapCallbackStub(markers, 16));
        set(SET_POI_CLICK, new MapCallbackStub((PoiClickListener) this, 17));
        set(SET_POLYGON_CLICK, new MapCallbackStub((PolygonClickListener) this, 18));
        set(SET_POLYLINE_CLICK, new MapCallbackStub((PolylineClickListener) this, 19));
    }

    private void set(int call, MapCallbackStub listener) {
        try {
            BaseProxy delegate = (BaseProxy) map.delegate;
            Parcel data = delegate.createParcel();
            ParcelHelper.writeBinder(data, listener);
            delegate.transactVoid(call, data);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Each event is only kept here, as a name and its argument at the same index of the two lists,
     * unlike the plugin's controller, which passes map events on to the Dart side.
     */
    private void record(String name, Object argument) {
        events.add(name);
        eventArguments.add(argument);
    }

    @Override
    public void onCameraIdle() {
        record("onCameraIdle", null);
    }

    @Override
    public void onCameraMove() {
        record("onCameraMove", null);
    }

    @Override
    public void onCameraMoveStarted(int reason) {
        record("onCameraMoveStarted", reason);
    }

    @Override
    public void onMapClick(LatLng point) {
        record("onMapClick", point);
    }

    @Override
    public void onMapLongClick(LatLng point) {
        record("onMapLongClick", point);
    }

    /** Consumes the click of a marker it follows, leaving others to the map. */
    @Override
    public boolean onMarkerClick(Marker marker) {
        record("onMarkerClick", marker);
        return markers.markerInfos.containsKey(marker);
    }

    @Override
    public void onMarkerDragStart(Marker marker) {
        record("onMarkerDragStart", marker);
    }

    @Override
    public void onMarkerDrag(Marker marker) {
        record("onMarkerDrag", marker);
    }

    @Override
    public void onMarkerDragEnd(Marker marker) {
        record("onMarkerDragEnd", marker);
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        record("onInfoWindowClick", marker);
    }

    @Override
    public void onInfoWindowLongClick(Marker marker) {
        record("onInfoWindowLongClick", marker);
    }

    @Override
    public void onCircleClick(fop circle) {
        record("onCircleClick", circle);
    }

    @Override
    public void onPolygonClick(fph polygon) {
        record("onPolygonClick", polygon);
    }

    @Override
    public void onPolylineClick(fpj polyline) {
        record("onPolylineClick", polyline);
    }

    @Override
    public void onGroundOverlayClick(fov groundOverlay) {
        record("onGroundOverlayClick", groundOverlay);
    }

    @Override
    public void onPoiClick(Poi poi) {
        record("onPoiClick", poi);
    }

    @Override
    public View getView() {
        return mapView;
    }

    /**
     * Nothing is released here, unlike the plugin's controller, whose dispose stops handling calls
     * from Dart and destroys the map view.
     */
    @Override
    public void dispose() {
    }
}
