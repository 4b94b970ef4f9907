// Stand-in for ML Kit's FaceDetector client (the maker's library): b() finds the faces in an
// image; the task's result is the list of faces.
package com.google.mlkit.vision.face;

import unnamed.InputImage2;
import unnamed.Task;

public interface FaceDetector {
    Task b(InputImage2 image);

    void close();
}
