/*
 * Provides one shared Marker instance, created once when the class loads.
 */
package unnamed;

public final class Empty implements Marker {

    public static final Empty INSTANCE;

    static {
        Empty builderFactory = new Empty(0);
        INSTANCE = builderFactory;
    }

    private Empty() {
    }

    public Empty(int i) {
    }
}
