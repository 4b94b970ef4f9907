/*
 * Holds the shared factory whose a() returns the tooltip UI type.
 */
package unnamed;

public final class TooltipUiTypeHolder {
    public static final UiComponentFactory factory = new UiComponentFactory(2);
}
