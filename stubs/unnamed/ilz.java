// Stand-in for the logging library: a request handler (obfuscated name ilz).
package unnamed;

public interface ilz {
    ListenableFuture a(ilx request);
}
