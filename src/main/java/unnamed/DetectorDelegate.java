package unnamed;

import android.util.Pair;

/** Performs detection on input images. */
interface DetectorDelegate {

    /** Runs detection on the input image. */
    Pair runDetection(InputImage2 image)
            throws DetectionException;

    /** Checks if the underlying model is ready. */
    boolean isReady() throws DetectionException;

    /** Releases resources. */
    void release();
}
