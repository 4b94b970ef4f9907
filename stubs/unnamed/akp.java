// Stand-in for CameraX's ImageProxy (obfuscated as akp): a frame and its image.
package unnamed;

import android.media.Image;

public interface akp {
    Image d();

    void close();
}
