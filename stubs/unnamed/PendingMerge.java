// Stand-in for the key-value store's pending merge: the store it goes to.
package unnamed;

public final class PendingMerge {
    public final RecordStore target;

    public PendingMerge(RecordStore target) {
        this.target = target;
    }
}
