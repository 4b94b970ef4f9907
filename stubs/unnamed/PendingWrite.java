// Stand-in for the key-value store's pending write: the store it goes to.
package unnamed;

public final class PendingWrite {
    public final RecordStore target;

    public PendingWrite(RecordStore target) {
        this.target = target;
    }
}
