/*
 * Callback interface with three methods for the start, progress and end of a marker drag.
 */
package unnamed;

public interface MarkerDragListener {
    void onMarkerDrag(Marker marker);

    void onMarkerDragEnd(Marker marker);

    void onMarkerDragStart(Marker marker);
}
