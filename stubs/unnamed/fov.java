// Stand-in for Play services maps' ground overlay object: the app's handle on ground overlay that the renderer holds.
package unnamed;

public class fov extends MapObjectHandle {
    public fov(GroundOverlayDelegate delegate) {
        super(delegate);
    }
}
