/*
 * Outcomes of a start-update flow, each with a fixed numeric code.
 */
package unnamed;

public enum StartUpdateResult {
    SUCCESS(0),
    CANCELLED(1),
    FAILED(2);

    final int code;

    StartUpdateResult(int code) {
        this.code = code;
    }

}
