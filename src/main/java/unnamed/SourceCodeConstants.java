/*
 * Holds one shared UiComponentFactory, created once with the argument 3.
 */
package unnamed;

public final class SourceCodeConstants {
    public static final UiComponentFactory SOURCE_CODE = new UiComponentFactory(3);
}
