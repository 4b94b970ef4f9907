// Stand-in for CameraX's Camera2 interop unwrapping (obfuscated as nr): the Camera2 view of a
// camera info.
package unnamed;

public final class nr {
    public static final nr c = new nr();

    /** The Camera2 info of cameraInfo as type, or null when it has none. */
    public Object c(Object cameraInfo, Class type) {
        if (type == wh.class && cameraInfo instanceof ro) {
            return new wh((ro) cameraInfo, null);
        }
        return null;
    }
}
