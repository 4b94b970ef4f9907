// Stand-in for CameraX camera-pipe's AfMode: the capture request value of the mode.
package unnamed;

public final class AfMode {
    public final int value;

    public AfMode(int value) {
        this.value = value;
    }
}
