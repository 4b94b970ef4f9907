// Stand-in for Play services maps' tile overlay object: the app's handle on tile overlay that the renderer holds.
package unnamed;

public class TileOverlay extends MapObjectHandle {
    public TileOverlay(TileOverlayDelegate delegate) {
        super(delegate);
    }
}
