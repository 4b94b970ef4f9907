// Stand-in for Play services maps' options of an advanced marker.
package unnamed;

public final class MarkerOptionsVariant extends MarkerOptions {
}
