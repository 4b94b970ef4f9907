// Stand-in for the Play services maps utility library's entry of one managed marker: its drag listener.
package unnamed;

public final class MarkerInfo {
    public MarkerDragListener markerDragListener;
}
