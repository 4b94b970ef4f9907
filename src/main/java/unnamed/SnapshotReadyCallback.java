package unnamed;

import android.graphics.Bitmap;

/**
 * Receives the map's snapshot.
 */
public interface SnapshotReadyCallback {
    void onSnapshotReady(Bitmap snapshot);
}
