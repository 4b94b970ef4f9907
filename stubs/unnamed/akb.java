// Stand-in for CameraX's ImageCapture.Builder (obfuscated as akb).
package unnamed;

public final class akb {
    public final CameraOptions a_2 = new CameraOptions();

    public void f(String name) {
        a_2.c(CameraOptions.TARGET_NAME, name);
    }

    public akh c() {
        return new akh(a_2);
    }
}
