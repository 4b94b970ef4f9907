/*
 * Three navigation outcomes, each with the int that PigeonMessageCodec writes for it.
 */
package unnamed;

public enum NavigationDecision {
    BLOCKED(0),
    ALLOWED_IN_WEB_VIEW(1),
    SHOULD_LAUNCH_EXTERNALLY(2);
    final int value;

    NavigationDecision(int value) {
        this.value = value;
    }
}
