// Stand-in for the storage library: a store whose f supplies its pending load (obfuscated name iys).
package unnamed;

import java.util.function.Supplier;

public final class iys {
    public Supplier<ListenableFuture> f;
}
