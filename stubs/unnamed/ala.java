// Stand-in for CameraX's Preview.SurfaceProvider (obfuscated as ala): gives a surface for a request.
package unnamed;

public interface ala {
    void a(alu request);
}
