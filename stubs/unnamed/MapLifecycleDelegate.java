// Stand-in for Play services maps' map view lifecycle helper: makes the map view in the renderer on first
// dispatch and runs the view's lifecycle steps on it; map requests made before it exists wait for it.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMapOptions;

import io.flutter.plugins.googlemaps.GoogleMapController;

import java.util.ArrayList;
import java.util.List;

public final class MapLifecycleDelegate {
    final ViewGroup container;
    final Context context;
    final GoogleMapOptions options;
    public StyledAttributes delegate;
    int requestedState = -1;
    private final List<GoogleMapController> waiting = new ArrayList<>();

    public MapLifecycleDelegate(ViewGroup container, Context context, GoogleMapOptions options) {
        this.container = container;
        this.context = context;
        this.options = options;
    }

    /** Makes the map view if there is none yet, then runs the step on it. */
    public void dispatch(Bundle bundle, MapLifecycleAction action) {
        if (delegate == null) {
            delegate = new StyledAttributes(container, new ViewHost(MapRendererService.newMapView(context, options)));
            for (GoogleMapController controller : waiting) {
                delegate.registerController(controller);
            }
            waiting.clear();
        }
        action.run(delegate);
    }

    public void requestState(int state) {
        requestedState = state;
    }

    /** Hands the map to the controller once the map view exists. */
    public void getMapAsync(GoogleMapController controller) {
        if (delegate != null) {
            delegate.registerController(controller);
        } else {
            waiting.add(controller);
        }
    }
}
