// Stand-in for ML Kit's InputImage (the maker's library, obfuscated here as InputImage2): an
// image handed to a detector, with its rotation.
package unnamed;

import android.graphics.Bitmap;

public final class InputImage2 {
    public final Bitmap bitmap;
    public final int rotationDegrees;

    private InputImage2(Bitmap bitmap, int rotationDegrees) {
        this.bitmap = bitmap;
        this.rotationDegrees = rotationDegrees;
    }

    public static InputImage2 fromBitmap(Bitmap bitmap, int rotationDegrees) {
        return new InputImage2(bitmap, rotationDegrees);
    }
}
