/*
 * Holds one shared UiComponentFactory, created once with the argument 4.
 */
package unnamed;

public final class SecondarySourceCodeConstants {
    public static final UiComponentFactory SECONDARY_SOURCE_CODE = new UiComponentFactory(4);
}
