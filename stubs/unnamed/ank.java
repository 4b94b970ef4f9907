// Stand-in for CameraX's camera info that carries a camera state adapter (obfuscated as ank).
package unnamed;

public final class ank implements aiv {
    public aqx a;
}
