package unnamed;

/**
 * It has a single abstract method, so a lambda can implement it.
 */
public interface InfoWindowClickListener {
    void onInfoWindowClick(Marker marker);
}
