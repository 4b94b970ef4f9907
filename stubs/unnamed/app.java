// Stand-in for CameraX's ImageCapture options (obfuscated as app): the key of the capture mode.
package unnamed;

public final class app {
    public static final Object a = new Object();

    private app() {
    }
}
