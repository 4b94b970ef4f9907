// Stand-in for AndroidX camera pipe's camera request (the maker's library).
package unnamed;

public final class CameraRequest {
}
