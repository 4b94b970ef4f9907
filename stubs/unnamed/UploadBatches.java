// Stand-in for the Play services measurement SDK's upload batches sent to the client.
package unnamed;

import java.util.List;

public final class UploadBatches {
    public final List batches;

    public UploadBatches(List batches) {
        this.batches = batches;
    }
}
