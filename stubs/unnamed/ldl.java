// Stand-in for ML Kit's component lookup helper (the maker's library, obfuscated as ldl).
package unnamed;

public final class ldl {
    private ldl() {
    }

    /** The component of the given type in the registry, or null. */
    public static Object I(koy registry, Class type) {
        return registry.get(type);
    }
}
