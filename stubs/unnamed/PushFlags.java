// Stand-in for the maker's flag library: the push interception's flag, asking Dart without blocking, at its default (on).
package unnamed;

public final class PushFlags {
    public static final PushFlags instance = new PushFlags(true);
    private final boolean asyncInterception;

    private PushFlags(boolean asyncInterception) {
        this.asyncInterception = asyncInterception;
    }

    public boolean isEnabled(Object context) {
        return asyncInterception;
    }
}
