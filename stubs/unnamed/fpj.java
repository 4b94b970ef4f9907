// Stand-in for Play services maps' polyline object: the app's handle on polyline that the renderer holds.
package unnamed;

public class fpj extends MapObjectHandle {
    public fpj(PolylineDelegate delegate) {
        super(delegate);
    }
}
