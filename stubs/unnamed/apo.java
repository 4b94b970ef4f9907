// Stand-in for CameraX's ImageAnalysisConfig (obfuscated as apo): the output image format
// (1 YUV_420_888, 4 PRIVATE) and whether output is rotated.
package unnamed;

public final class apo {
    static final Object OUTPUT_FORMAT = new Object();
    static final Object ROTATION_ENABLED = new Object();
    final CameraOptions options;

    apo(CameraOptions options) {
        this.options = options;
    }

    public int Q() {
        return (Integer) options.get(OUTPUT_FORMAT, 1);
    }

    public boolean I(Boolean fallback) {
        return (Boolean) options.get(ROTATION_ENABLED, fallback);
    }
}
