package unnamed;

/** Names one entry of a MediaCache. */
public final class CacheKey {
    public final String name;

    public CacheKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
