// Stand-in for Play services maps' polygon object: the app's handle on polygon that the renderer holds.
package unnamed;

public class fph extends MapObjectHandle {
    public fph(PolygonDelegate delegate) {
        super(delegate);
    }
}
