package unnamed;

/** One slot of StyledAttributes' entry cache. */
public final class CacheEntry {
}
