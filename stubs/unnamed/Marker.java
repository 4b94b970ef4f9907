// Stand-in for Play services maps' marker object: the app's handle on marker that the renderer holds.
package unnamed;

public class Marker extends MapObjectHandle {
    public Marker(MarkerDelegate delegate) {
        super(delegate);
    }
}
