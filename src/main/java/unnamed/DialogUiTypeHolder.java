/*
 * Holds the shared factory whose a() returns the dialog UI type.
 */
package unnamed;

public final class DialogUiTypeHolder {
    public static final UiComponentFactory factory = new UiComponentFactory(1);
}
