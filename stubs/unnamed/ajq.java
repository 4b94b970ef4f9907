// Stand-in for CameraX's ImageAnalysis.Builder (obfuscated as ajq).
package unnamed;

public final class ajq {
    private final CameraOptions options = new CameraOptions();

    public void f(String name) {
        options.c(CameraOptions.TARGET_NAME, name);
    }

    public void e(avl selector) {
        options.c(avl.class, selector);
    }

    /**
     * The config shares these options, so later setters change it, unlike CameraX, which copies
     * them.
     */
    public apo b() {
        return new apo(options);
    }
}
