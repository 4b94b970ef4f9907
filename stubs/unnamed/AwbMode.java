// Stand-in for CameraX camera-pipe's AwbMode: the capture request value of the mode.
package unnamed;

public final class AwbMode {
    public final int value;

    public AwbMode(int value) {
        this.value = value;
    }
}
