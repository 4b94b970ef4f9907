// Stand-in for the Play services measurement SDK's upload-batches request options (how many batches to hand back).
package unnamed;

public final class BatchRequest {
    public final int maxBatches;

    public BatchRequest(int maxBatches) {
        this.maxBatches = maxBatches;
    }
}
