/*
 * Single-method callback interface reporting that camera movement started, with an integer reason.
 */
package unnamed;

public interface CameraMoveStartedListener {
    void onCameraMoveStarted(int reason);
}
