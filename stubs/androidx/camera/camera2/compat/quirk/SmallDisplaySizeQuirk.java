// Stand-in for CameraX camera-pipe's quirk: devices that report a display size too small.
package androidx.camera.camera2.compat.quirk;

public final class SmallDisplaySizeQuirk {
}
