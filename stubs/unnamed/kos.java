// Stand-in for a component of ML Kit's component registry (the maker's library, obfuscated as
// kos): one instance given for one type.
package unnamed;

public final class kos {
    final Object instance;
    final Class type;

    private kos(Object instance, Class type) {
        this.instance = instance;
        this.type = type;
    }

    public static kos e(Object instance, Class type) {
        return new kos(instance, type);
    }
}
