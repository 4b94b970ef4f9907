// Stand-in for AndroidX camera pipe's event callback (the maker's library).
package unnamed;

public interface CameraCallback {
    void onEvent(int value);
}
