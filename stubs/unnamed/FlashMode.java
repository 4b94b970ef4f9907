// Stand-in for CameraX camera-pipe's FlashMode: the capture request value of the mode.
package unnamed;

public final class FlashMode {
    public final int value;

    public FlashMode(int value) {
        this.value = value;
    }
}
