// Stand-in for the RPC library's shared-resource pool: releases an instance no one uses any more.
package unnamed;

public interface Releaser {
    void release(Object instance);
}
