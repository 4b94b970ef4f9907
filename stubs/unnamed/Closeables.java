// Stand-in for ML Kit's face detection client factory (the maker's library, named Closeables by
// its callers). The host has no face detection model, so the detector it makes finds no face in an
// image; a closed detector fails the task.
package unnamed;

import com.google.mlkit.vision.face.FaceDetector;

import java.util.ArrayList;
import java.util.List;

public final class Closeables {
    private Closeables() {
    }

    public static FaceDetector getClient(FaceDetectorConfig options) {
        return new Detector();
    }

    private static final class Detector implements FaceDetector {
        private boolean closed;

        @Override
        public synchronized Task b(InputImage2 image) {
            CancellationToken<List<Object>> task = new CancellationToken<>();
            if (closed) {
                task.setException(new IllegalStateException("The face detector is closed."));
            } else if (image.bitmap == null || image.bitmap.isRecycled()) {
                task.setException(new IllegalArgumentException("The image has no bitmap."));
            } else {
                task.setResult(new ArrayList<>());
            }
            return task;
        }

        @Override
        public synchronized void close() {
            closed = true;
        }
    }
}
