// Stand-in for ML Kit's text recognition client factory (the maker's library). The host has no
// text recognition model, so the recognizer it makes finds no text in an image; a closed
// recognizer fails the task.
package unnamed;

import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognizer;

import java.util.ArrayList;

public final class TextRecognizerFactory {
    private TextRecognizerFactory() {
    }

    public static TextRecognizer create(RecognizerOptions options) {
        return new Recognizer();
    }

    private static final class Recognizer implements TextRecognizer {
        private boolean closed;

        @Override
        public synchronized PendingTask b(InputImage2 image) {
            if (closed) {
                return PendingTask.forFailure(new IllegalStateException("The text recognizer is closed."));
            }
            if (image.bitmap == null || image.bitmap.isRecycled()) {
                return PendingTask.forFailure(new IllegalArgumentException("The image has no bitmap."));
            }
            return PendingTask.forResult(new Text("", new ArrayList<>()));
        }

        @Override
        public synchronized void close() {
            closed = true;
        }
    }
}
