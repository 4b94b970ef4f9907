// Stand-in for CameraX's ImageCapture (obfuscated as akh): its options.
package unnamed;

public final class akh {
    final CameraOptions options;

    akh(CameraOptions options) {
        this.options = options;
    }
}
