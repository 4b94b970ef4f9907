package unnamed;

/**
 * Stand-in for the peer DI framework's service component context (obfuscated name rrf, as its
 * callers write it): a context that ends a peered view's search for its host context.
 */
public interface rrf {
}
