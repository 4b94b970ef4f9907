/*
 * Supplies the Flutter texture as the preview output when CameraX asks for a surface. The
 * requested size b is stored as the camera's previewSize, the texture's buffer is sized to match,
 * and the wrapping Surface is passed back through request.b with asm.a() and a
 * SurfaceResultCallback.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class PreviewSurfaceCallback implements ala {
  public final CameraXImpl camera;

  public PreviewSurfaceCallback(CameraXImpl paramCameraXImpl) {
    this.camera = paramCameraXImpl;
  }

  @Override
  public final void a(alu request) {
    camera.previewSize = request.b;
    int i = camera.previewSize.getWidth();

    SurfaceTexture localSurfaceTexture = camera.surfaceTextureEntry.surfaceTexture();
    localSurfaceTexture.setDefaultBufferSize(i, camera.previewSize.getHeight());
    Surface localSurface = new Surface(localSurfaceTexture);
    request.b(localSurface, asm.a(),
            new SurfaceResultCallback(localSurface, 16));
  }
}
