// Stand-in for the Play services maps utility library's marker collection: the markers it manages, each with
// the listeners set for it.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class MarkerInfoAdapter {
    public final Map<Marker, MarkerInfo> markerInfos = new HashMap<>();
}
