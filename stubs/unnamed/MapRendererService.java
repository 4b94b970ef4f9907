// Stand-in for the Play services maps renderer: an in-process map view and map behind their binder
// interfaces. Nothing is drawn; the map keeps the listeners the app sets on it, answers the
// camera position, and sends each listener its events (send), the way the renderer would on a
// touch or camera change.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public final class MapRendererService {
    /** The map views made so far, newest last. */
    public static final List<MapView> mapViews = new ArrayList<>();

    private MapRendererService() {
    }

    public static IBinder newMapView(Context context, GoogleMapOptions options) {
        MapView view = new MapView(options);
        mapViews.add(view);
        return view;
    }

    /** The map view: created (2), started (101), resumed (5); hands its map to map-ready callbacks (9). */
    public static final class MapView extends BinderStub {
        public final GoogleMapOptions options;
        public final Map map = new Map();
        public final List<String> steps = new ArrayList<>();

        MapView(GoogleMapOptions options) {
            super("com.google.android.gms.maps.internal.IMapViewDelegate");
            this.options = options;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply) {
            switch (code) {
                case 2:
                    ParcelHelper.createParcelable(data, Bundle.CREATOR);
                    steps.add("create");
                    break;
                case 101:
                    steps.add("start");
                    break;
                case 5:
                    steps.add("resume");
                    break;
                case 9:
                    IBinder callback = data.readStrongBinder();
                    Parcel call = Parcel.obtain();
                    Parcel answer = Parcel.obtain();
                    try {
                        call.writeInterfaceToken("com.google.android.gms.maps.internal.IOnMapReadyCallback");
                        call.writeStrongBinder(map);
                        callback.transact(1, call, answer, 0);
                        answer.readException();
                    } catch (RemoteException e) {
                        throw new IllegalStateException(e);
                    } finally {
                        call.recycle();
                        answer.recycle();
                    }
                    break;
                default:
                    return false;
            }
            reply.writeNoException();
            return true;
        }
    }

    /**
     * The map: the camera position (1), and a listener set by its own call code, each binder kept
     * under that code (codes from 100 on, see GoogleMapController).
     */
    public static final class Map extends BinderStub {
        public CameraPosition cameraPosition;
        public final java.util.Map<Integer, IBinder> listeners = new HashMap<>();

        Map() {
            super("com.google.android.gms.maps.internal.IGoogleMapDelegate");
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply) {
            if (code == 1) {
                reply.writeNoException();
                ParcelHelper.writeParcelable(reply, cameraPosition);
                return true;
            }
            if (code < 100) {
                return false;
            }
            listeners.put(code, data.readStrongBinder());
            reply.writeNoException();
            return true;
        }

        /**
         * Sends an event to the listener set with setterCode: call code, arguments written by
         * args, under the listener's descriptor. Returns the listener's reply, whose exception
         * header is read; the caller recycles it.
         */
        public Parcel send(int setterCode, int code, Consumer<Parcel> args) throws RemoteException {
            IBinder listener = listeners.get(setterCode);
            if (listener == null) {
                throw new IllegalStateException("No listener set with call " + setterCode);
            }
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(listener.getInterfaceDescriptor());
                args.accept(data);
                if (!listener.transact(code, data, reply, 0)) {
                    reply.recycle();
                    return null;
                }
                reply.setDataPosition(0);
                reply.readException();
                return reply;
            } finally {
                data.recycle();
            }
        }
    }
}
