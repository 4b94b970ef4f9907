// Stand-in for the storage library: a store whose c() reads its data (obfuscated name jbd).
package unnamed;

public interface jbd {
    ListenableFuture c();
}
