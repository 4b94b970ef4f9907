// Stand-in for AndroidX camera pipe's spec metadata (the maker's library, as its callers name it).
package unnamed;

public final class CameraSpecMeta {
    public final Object value;

    public CameraSpecMeta(Object value) {
        this.value = value;
    }
}
