/*
 * Holds the shared factory whose a() returns the tap-target UI type.
 */
package unnamed;

public final class TapTargetUiTypeHolder {
    public static final UiComponentFactory factory = new UiComponentFactory(0);
}
