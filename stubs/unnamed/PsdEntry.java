// Stand-in for the Play services binary product-data entry: its bytes and the cache directory
// they may be written to when sent.
package unnamed;

import java.io.File;

public final class PsdEntry {
    public final byte[] data;
    public File cacheDir;

    public PsdEntry(byte[] data) {
        this.data = data;
    }
}
