package unnamed;

/** Stand-in for Guava's AsyncFunction (obfuscated name kko, as its callers write it). */
public interface kko {
    ListenableFuture a(Object input) throws Exception;
}
