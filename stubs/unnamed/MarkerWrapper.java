// Stand-in for Play services maps' marker of the advanced kind (options of type 1).
package unnamed;

public final class MarkerWrapper extends Marker {
    public MarkerWrapper(MarkerDelegate delegate) {
        super(delegate);
    }
}
