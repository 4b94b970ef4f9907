package unnamed;

/**
 * It has a single abstract method, so a lambda can implement it.
 */
public interface InfoWindowLongClickListener {
    void onInfoWindowLongClick(Marker marker);
}
