package unnamed;

/**
 * It has one method, so a lambda or method reference works.
 */
public interface GroundOverlayClickListener {
    void onGroundOverlayClick(fov groundOverlay);
}
