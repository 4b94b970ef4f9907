/*
 * Stand-in for AndroidX Test's test storage hosts: the content provider authority of each kind of
 * test file.
 */
package unnamed;

public enum StorageHost {
    OUTPUT("test.storage.output");

    public final String authority;

    StorageHost(String authority) {
        this.authority = authority;
    }
}
