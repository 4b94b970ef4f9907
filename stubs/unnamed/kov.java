// Stand-in for the component-registry processor of ML Kit (the maker's library, obfuscated as
// kov): the default one, which leaves components as they are.
package unnamed;

public final class kov {
    public static final kov a = new kov();

    private kov() {
    }
}
