// Stand-in for Play services maps' lifecycle step, run on the map view once it exists.
package unnamed;

public interface MapLifecycleAction {
    void run(StyledAttributes mapView);
}
