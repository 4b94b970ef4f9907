/*
 * Tests that map callbacks reach the maps plugin's controller. Setup launches the Flutter
 * MainActivity at SDK 35 and asks its platform-view registry for a map view with id 1. It then
 * takes the MapView most recently recorded by MapRendererService, whose map object plays the
 * remote side. Each test pushes a parcel through send with a listener setter constant and a
 * transaction code, then checks the event names and arguments the controller recorded in order,
 * and for marker clicks the int reply. The last test covers an unknown setter, an unused code and
 * extra parcel data.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.nbu.paisa.flutter.manzana.app.MainActivity;

import io.flutter.plugins.googlemaps.GoogleMapController;
import io.flutter.plugins.googlemaps.GoogleMapsPlugin;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The map's events reach the maps plugin's controller through the map view it made from the start. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MapCallbacksTest {
    private GoogleMapController controller;
    private MapRendererService.MapView mapView;

    @Before
    public void setUp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        controller = (GoogleMapController) activity.getFlutterEngine().getPlatformViewRegistry()
            .createView(GoogleMapsPlugin.VIEW_TYPE, 1, null);
        // The view that createView just made is the last one appended to the renderer's static
        // list.
        mapView = MapRendererService.mapViews.get(MapRendererService.mapViews.size() - 1);
    }

    /**
     * Returns the first int of the reply, or -1 when the reply holds no data; the reply parcel is
     * recycled before returning, so callers never touch it.
     */
    private int send(int setter, int code, java.util.function.Consumer<Parcel> args) throws Exception {
        Parcel reply = mapView.map.send(setter, code, args);
        int answer = reply.dataAvail() > 0 ? reply.readInt() : -1;
        reply.recycle();
        return answer;
    }

    @Test
    public void mapReadyReachesControllerThroughGetMapAsync() {
        // By the time setup returns, the map view must have gone through create, start and resume
        // in that order.
        assertEquals(Arrays.asList("create", "start", "resume"), mapView.steps);
        assertSame(mapView.map, ((MapDelegate) controller.map.delegate).asBinder());
        // Fourteen listeners, matching the fourteen setter constants this class sends through.
        assertEquals(14, mapView.map.listeners.size());
        // The camera is changed on the remote map after the controller was built, so a matching
        // latitude shows the controller reads it through at call time.
        mapView.map.cameraPosition = new CameraPosition(new LatLng(12.5, 77.5), 11f);
        assertEquals(12.5, controller.map.getCameraPosition().target.latitude, 0);
    }

    @Test
    public void cameraEvents() throws Exception {
        // The int written is the camera move reason; it is recorded as the first event argument,
        // checked as 2 below.
        send(GoogleMapController.SET_CAMERA_MOVE_STARTED, 1, data -> data.writeInt(2));
        send(GoogleMapController.SET_CAMERA_MOVE, 1, data -> { });
        send(GoogleMapController.SET_CAMERA_IDLE, 1, data -> { });
        assertEquals(Arrays.asList("onCameraMoveStarted", "onCameraMove", "onCameraIdle"), controller.events);
        assertEquals(2, controller.eventArguments.get(0));
    }

    @Test
    public void mapClicks() throws Exception {
        // LatLng travels as a parcelable and is rebuilt on the controller's side: longitude 2.5
        // comes back on the first event, latitude 3.5 on the second.
        send(GoogleMapController.SET_MAP_CLICK, 1, data -> ParcelHelper.writeParcelable(data, new LatLng(1.5, 2.5)));
        send(GoogleMapController.SET_MAP_LONG_CLICK, 1, data -> ParcelHelper.writeParcelable(data, new LatLng(3.5, 4.5)));
        assertEquals(Arrays.asList("onMapClick", "onMapLongClick"), controller.events);
        assertEquals(2.5, ((LatLng) controller.eventArguments.get(0)).longitude, 0);
        assertEquals(3.5, ((LatLng) controller.eventArguments.get(1)).latitude, 0);
    }

    @Test
    public void markerClickAnswersWhetherConsumed() throws Exception {
        IBinder followed = new Binder();
        // Registers a marker wrapping the followed binder; a click on that binder replies 1, a
        // click on an unknown binder replies 0.
        controller.markers.markerInfos.put(new Marker(new MarkerDelegate(followed)), new MarkerInfo());
        assertEquals(1, send(GoogleMapController.SET_MARKER_CLICK, 1, data -> data.writeStrongBinder(followed)));
        assertEquals(0, send(GoogleMapController.SET_MARKER_CLICK, 1, data -> data.writeStrongBinder(new Binder())));
        // The first recorded argument is a Marker whose delegate wraps the followed binder.
        assertEquals(followed, ((Marker) controller.eventArguments.get(0)).delegate.asBinder());
    }

    @Test
    public void markerDragsGoToTheFollowedMarkersListener() throws Exception {
        IBinder followed = new Binder();
        MarkerInfo info = new MarkerInfo();
        info.markerDragListener = controller;
        controller.markers.markerInfos.put(new Marker(new MarkerDelegate(followed)), info);
        // Codes 1, 2 and 3 give drag start, drag and drag end in that order, as the asserted event
        // list shows.
        for (int code = 1; code <= 3; code++) {
            send(GoogleMapController.SET_MARKER_DRAG, code, data -> data.writeStrongBinder(followed));
        }
        // A drag on a binder absent from markerInfos adds no event, so the list stays at three.
        send(GoogleMapController.SET_MARKER_DRAG, 2, data -> data.writeStrongBinder(new Binder()));
        assertEquals(Arrays.asList("onMarkerDragStart", "onMarkerDrag", "onMarkerDragEnd"), controller.events);
    }

    @Test
    public void infoWindowClicks() throws Exception {
        IBinder marker = new Binder();
        // Info window clicks need no registered marker.
        send(GoogleMapController.SET_INFO_WINDOW_CLICK, 1, data -> data.writeStrongBinder(marker));
        send(GoogleMapController.SET_INFO_WINDOW_LONG_CLICK, 1, data -> data.writeStrongBinder(marker));
        assertEquals(Arrays.asList("onInfoWindowClick", "onInfoWindowLongClick"), controller.events);
        // Both events carry equal arguments built from the same binder.
        assertEquals(controller.eventArguments.get(0), controller.eventArguments.get(1));
    }

    @Test
    public void shapeClicks() throws Exception {
        IBinder shape = new Binder();
        send(GoogleMapController.SET_CIRCLE_CLICK, 1, data -> data.writeStrongBinder(shape));
        send(GoogleMapController.SET_POLYGON_CLICK, 1, data -> data.writeStrongBinder(shape));
        send(GoogleMapController.SET_POLYLINE_CLICK, 1, data -> data.writeStrongBinder(shape));
        send(GoogleMapController.SET_GROUND_OVERLAY_CLICK, 1, data -> data.writeStrongBinder(shape));
        assertEquals(Arrays.asList("onCircleClick", "onPolygonClick", "onPolylineClick", "onGroundOverlayClick"), controller.events);
        // Each shape event wraps the sent binder: the circle arrives as an fop, and the polyline
        // as an fpj.
        assertEquals(shape, ((fop) controller.eventArguments.get(0)).delegate.asBinder());
        assertTrue(controller.eventArguments.get(2) instanceof fpj);
    }

    @Test
    public void poiClick() throws Exception {
        // The Poi is parcelled with a position, a place id and a name; the place id must survive
        // the round trip.
        send(GoogleMapController.SET_POI_CLICK, 1, data -> ParcelHelper.writeParcelable(data, new Poi(new LatLng(5, 6), "place-1", "Shop")));
        assertEquals("place-1", ((Poi) controller.eventArguments.get(0)).placeId);
    }

    @Test
    public void unknownCallIsNotHandledAndExtraDataIsRejected() {
        // An unknown setter throws IllegalStateException, code 2 on camera idle returns null, and
        // a second int after the move reason makes the read fail with BadParcelableException; none
        // of these adds an event.
        assertThrows(IllegalStateException.class, () -> mapView.map.send(999, 1, data -> { }));
        assertNull(sendQuietly(GoogleMapController.SET_CAMERA_IDLE, 2));
        assertThrows(BadParcelableException.class,
            () -> send(GoogleMapController.SET_CAMERA_MOVE_STARTED, 1, data -> { data.writeInt(1); data.writeInt(9); }));
        assertTrue(controller.events.isEmpty());
    }

    /**
     * Wraps checked exceptions in an AssertionError so that the call fits inside assertNull.
     */
    private Parcel sendQuietly(int setter, int code) {
        try {
            return mapView.map.send(setter, code, data -> { });
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
