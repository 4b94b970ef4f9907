// Stand-in for the key-value store's record key: a record's path.
package unnamed;

public final class RecordKey {
    public final String path;

    public RecordKey(String path) {
        this.path = path;
    }
}
