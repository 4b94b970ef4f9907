/*
 * Callback interface for marker clicks; the method returns a boolean result.
 */
package unnamed;

public interface MarkerClickListener {
    boolean onMarkerClick(Marker marker);
}
