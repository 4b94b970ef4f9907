/*
 * Completes a zoom request's Result from an asynchronous outcome. A failure goes to
 * CameraXImpl.postError with a fixed message, and success reports the zoom level captured at
 * construction.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel.Result;

final class ZoomErrorCallback implements klu {
  final Result result;
  final double zoom;

  public ZoomErrorCallback(Result resultCallback, double zoomLevel) {
    this.result = resultCallback;
    this.zoom = zoomLevel;
  }

  @Override
  public final void a(Throwable paramThrowable) {
    CameraXImpl.postError(result, "Fail on setting zoom", paramThrowable);
  }

  @Override
  public final void b(Object paramObject) {
    paramObject = (Void) paramObject;
    result.success(zoom);
  }
}
