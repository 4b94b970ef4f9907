// Stand-in for CameraX's Preview (obfuscated as alb): asks its surface provider for a surface
// of the bound size, and gives the surface back when unbound.
package unnamed;

import android.util.Size;

public final class alb {
    private ala provider;
    private alu request;

    public void setSurfaceProvider(ala provider) {
        this.provider = provider;
    }

    void requestSurface(Size size) {
        if (provider != null && request == null) {
            request = new alu(size);
            provider.a(request);
        }
    }

    void releaseSurface() {
        if (request != null) {
            request.release();
            request = null;
        }
    }
}
