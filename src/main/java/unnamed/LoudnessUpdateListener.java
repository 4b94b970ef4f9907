package unnamed;

import android.media.LoudnessCodecController;

/**
 * Keeps the loudness parameters the controller proposes for each codec.
 */
public final class LoudnessUpdateListener implements LoudnessCodecController.OnLoudnessCodecUpdateListener {
}
