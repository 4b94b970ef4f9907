// Stand-in for ML Kit's TextRecognizer client (the maker's library): b() processes an image.
package com.google.mlkit.vision.text;

import unnamed.InputImage2;
import unnamed.PendingTask;

public interface TextRecognizer {
    PendingTask b(InputImage2 image);

    void close();
}
