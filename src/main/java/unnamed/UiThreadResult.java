/*
 * Hand-off record for CameraUtils.runOnUiThreadAndWait: setting ready ends the caller's wait, and
 * a non-null error is rethrown to it.
 */
package unnamed;

public final class UiThreadResult {
    public Object error;
    public boolean ready;

    public UiThreadResult(byte[] marker, byte[] otherMarker) {
        this.error = new DefaultValue(1);
    }

    public static void markReady(UiThreadResult result) {
        result.ready = true;
    }

    public UiThreadResult(byte[] marker) {
    }

    public UiThreadResult() {
        this.ready = false;
    }
}
