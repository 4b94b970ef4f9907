// Stand-in for CameraX's Camera (obfuscated as aim): a bound camera, its control and its info.
package unnamed;

public final class aim {
    private final ro info;
    private final CameraControl control;

    aim(ro info) {
        this.info = info;
        this.control = new CameraControl(info);
    }

    public CameraControl a() {
        return control;
    }

    public ro b() {
        return info;
    }
}
