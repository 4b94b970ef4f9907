package unnamed;

/**
 * Stand-in for the peer DI framework's activity component context (obfuscated name rrk, as its
 * callers write it): a context that ends a peered view's search for its host context.
 */
public interface rrk {
}
