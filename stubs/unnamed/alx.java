// Stand-in for CameraX's ZoomState (obfuscated as alx): the zoom ratio and its range.
package unnamed;

public final class alx {
    final float ratio;
    private final float min;
    private final float max;

    alx(float ratio, float min, float max) {
        this.ratio = ratio;
        this.min = min;
        this.max = max;
    }

    public float b() {
        return max;
    }

    public float c() {
        return min;
    }
}
