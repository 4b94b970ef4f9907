/*
 * Update availability states, whose codes match the numbers UpdateResultCallback maps from update
 * info.
 */
package unnamed;

public enum UpdateAvailability {
    UNKNOWN(0),
    UPDATE_NOT_AVAILABLE(1),
    UPDATE_AVAILABLE(2),
    DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS(3);

    final int code;

    UpdateAvailability(int code) {
        this.code = code;
    }

}
