/*
 * Watches CameraX camera state for CameraXImpl and turns it into the reply to a pending open call
 * or into error events. The first change to an open state without an error answers the stored
 * Result with the texture id and preview size. Changes that carry an error post an ERROR or
 * DISCONNECTED event on the UI thread.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel.Result;

import java.util.HashMap;

public final class CameraStateObserver implements brc {

  final CameraXImpl camera;
  final Result resultCallback;

  public CameraStateObserver(CameraXImpl paramCameraXImpl, Result paramResult) {
    this.resultCallback = paramResult;
    this.camera = paramCameraXImpl;
  }

  @Override
  public final void a(Object paramObject) {
    aiy localCameraState = (aiy) paramObject;
    CameraXImpl.LOG.e()
            .i("com/google/android/flutter/plugins/camera/CameraXImpl$3", "onChanged", 260, "CameraXImpl.java")
            .z("%s: %s %s", "flutterCameraX", "Camera state changed to", localCameraState);

    // b == 3 with a null error a counts as opened; other states without an error are only logged.
    if ((localCameraState.b == 3) && (localCameraState.a == null)) {
      synchronized (CameraXImpl.LOCK) {
        // The streaming flag is checked and set under CameraXImpl.LOCK, so the Result is answered
        // once even if the open state repeats.
        if (camera.streaming) {
          return;
        }
        camera.streaming = true;
        CameraXImpl.LOG.e()
                .i("com/google/android/flutter/plugins/camera/CameraXImpl$3", "onChanged", 273, "CameraXImpl.java").w("%s: %s", "flutterCameraX", "Camera Opened!");
        HashMap<String, Object> map = new HashMap<>();
        map.put("textureId", camera.surfaceTextureEntry.id());
        map.put("previewWidth", camera.previewSize.getWidth());
        map.put("previewHeight", camera.previewSize.getHeight());
        resultCallback.success(map);
      }
    } else {
      paramObject = localCameraState.a;
      if (paramObject != null) {
        switch (((aix) paramObject).a) {
          default:
            camera.sendEventOnUiThread(CameraEventType.ERROR, "Unknown camera error");
            return;
          case 1:
            camera.sendEventOnUiThread(CameraEventType.ERROR, "Max cameras in use");
            return;
          case 2:
            camera.sendEventOnUiThread(CameraEventType.ERROR, "The camera device is in use already.");
            return;
          // Codes 3 and 5 leave the switch and share the DISCONNECTED event below. Other codes
          // return after their ERROR event.
          case 5:
          case 3:
        }
        camera.sendEventOnUiThread(CameraEventType.DISCONNECTED, "The camera is disconnected unexpectedly");
      }
    }
  }
}
