// Stand-in for CameraX camera-pipe's quirk: devices whose camera is closed with the camera graph.
package androidx.camera.camera2.compat.quirk;

public final class CloseCameraDeviceOnCameraGraphCloseQuirk {
}
