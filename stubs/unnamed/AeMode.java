// Stand-in for CameraX camera-pipe's AeMode: the capture request value of the mode.
package unnamed;

public final class AeMode {
    public final int value;

    public AeMode(int value) {
        this.value = value;
    }
}
