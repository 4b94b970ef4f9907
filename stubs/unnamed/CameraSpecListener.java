// Stand-in for AndroidX camera pipe's spec listener (the maker's library, as its callers name it).
package unnamed;

public interface CameraSpecListener {
    void onMatch(CameraSpec spec);
}
