// Stand-in for the surveys library's provider factory: makes the provider from the factory.
package unnamed;

public final class gmb {
    private gmb() {
    }

    public static Object e(Object context, ixl factory, Object applicationContext) {
        return factory.get();
    }
}
