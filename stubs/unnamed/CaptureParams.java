// Stand-in for CameraX camera-pipe's 3A parameters: modes, metering regions and locks (null: not set).
package unnamed;

import android.hardware.camera2.params.MeteringRectangle;

import java.util.List;

/**
 * Holds ten 3A settings exactly as passed, with no checks; a null field means that setting is not
 * set.
 */
public final class CaptureParams {
    public final AeMode aeMode;
    public final AfMode afMode;
    public final AwbMode awbMode;
    public final FlashMode flashMode;
    public final List<MeteringRectangle> aeRegions;
    public final List<MeteringRectangle> afRegions;
    public final List<MeteringRectangle> awbRegions;
    public final Boolean aeLock;
    public final Boolean afLock;
    public final Boolean awbLock;

    public CaptureParams(AeMode aeMode, AfMode afMode, AwbMode awbMode, FlashMode flashMode, List<MeteringRectangle> aeRegions,
            List<MeteringRectangle> afRegions, List<MeteringRectangle> awbRegions, Boolean aeLock, Boolean afLock, Boolean awbLock) {
        this.aeMode = aeMode;
        this.afMode = afMode;
        this.awbMode = awbMode;
        this.flashMode = flashMode;
        this.aeRegions = aeRegions;
        this.afRegions = afRegions;
        this.awbRegions = awbRegions;
        this.aeLock = aeLock;
        this.afLock = afLock;
        this.awbLock = awbLock;
    }
}
