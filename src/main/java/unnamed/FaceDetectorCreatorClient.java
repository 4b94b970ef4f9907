package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Client proxy for the remote face detector creator interface.
 */
public final class FaceDetectorCreatorClient extends RemoteBinder
    implements IInterface {

  public FaceDetectorCreatorClient(IBinder binder) {
    // This descriptor must match the service's interface token exactly.
    super(binder, "com.google.mlkit.vision.face.aidls.IFaceDetectorCreator");
  }
}
