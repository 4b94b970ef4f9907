// Stand-in for the RPC library's shared-resource pool: one shared instance's use count.
package unnamed;

public final class Counter {
    public int count;
}
