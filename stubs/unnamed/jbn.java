// Stand-in for the storage library: a single-file store (obfuscated name jbn) that writes by renaming a temporary file.
package unnamed;

public final class jbn {
    public String a;
    /** The future of the store's file URI. */
    public ListenableFuture b;
    /** Guards h. */
    public final Object f = new Object();
    /** The value last written. */
    public Object h;
    public lgj l;
}
