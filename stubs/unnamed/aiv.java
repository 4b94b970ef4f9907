// Stand-in for CameraX's CameraInfo (obfuscated as aiv): one camera of the device.
package unnamed;

public interface aiv {
}
