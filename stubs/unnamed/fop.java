// Stand-in for Play services maps' circle object: the app's handle on circle that the renderer holds.
package unnamed;

public class fop extends MapObjectHandle {
    public fop(CircleDelegate delegate) {
        super(delegate);
    }
}
