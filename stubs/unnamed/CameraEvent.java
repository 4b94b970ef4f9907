// Stand-in for AndroidX camera pipe's camera event (the maker's library): its value.
package unnamed;

public final class CameraEvent {
    public final int value;

    public CameraEvent(int value) {
        this.value = value;
    }
}
