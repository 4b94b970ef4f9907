// Stand-in for AndroidX camera pipe's camera session (the maker's library).
package unnamed;

public final class CameraSession {
}
