// Stand-in for AndroidX camera pipe's camera list listener (the maker's library).
package unnamed;

import java.util.List;

public interface CameraListener {
    void onCameraList(List cameras);

    void onError(Exception error);
}
