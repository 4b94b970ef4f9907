/*
 * Each constant carries a wire name, and toString returns it, so DISCONNECTED prints as
 * "disconnected".
 */
package unnamed;

public enum CameraEventType {
    ERROR("error"),
    DISCONNECTED("disconnected"),
    RECORDING_INTERRUPTED("recordingInterrupted"),
    ORIENTATION_CHANGED("orientationChanged");

    public final String wireName;

    CameraEventType(String wireName) {
        this.wireName = wireName;
    }

    @Override
    public final String toString() {
        return this.wireName;
    }
}
