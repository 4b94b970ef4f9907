// Stand-in for the storage library: a migration step (obfuscated name iyp).
package unnamed;

public interface iyp {
    ListenableFuture b(iyq step);
}
