/*
 * Holds a single UiComponentFactory, created once when the class loads.
 */
package unnamed;

public final class SharedConstants
{
    public static final UiComponentFactory executor;
    
    static {
        executor = new UiComponentFactory(12);
    }
}
