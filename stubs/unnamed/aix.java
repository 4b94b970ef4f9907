// Stand-in for CameraX's CameraState error (obfuscated as aix): its code.
package unnamed;

public final class aix {
    public final int a;

    public aix(int code) {
        this.a = code;
    }
}
