/*
 * Lists the operations the plugin calls on a camera backend, and Camera2Impl implements it.
 * Methods taking a Result report their outcome through it instead of a return value, and
 * openCamera and startImageStream also take an ImageReader and a FrameConsumer.
 */
package unnamed;

import android.media.ImageReader;

import io.flutter.plugin.common.MethodChannel.Result;

/** Operations of a camera implementation. */
public interface CameraController {
  void dispose();

  void sendEventOnUiThread(CameraEventType eventName, String description);

  void pausePreview();

  void resumePreview();

  void setZoomLevel(Result result, double paramDouble);

  void setFlashlight(Result result, boolean paramBoolean);

  void openCamera(Result result, ImageReader reader, FrameConsumer listener);

  void startImageStream(Result result, ImageReader reader, FrameConsumer listener);

  boolean isClosed();

  double getMaxZoom();

  int getSensorOrientation();
}
