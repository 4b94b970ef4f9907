package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for gRPC's Metadata (obfuscated name nxl, as its callers write it): the header entries.
 */
public final class nxl {
    final List<Object> entries;

    public nxl(int capacity) {
        this.entries = new ArrayList<>(capacity);
    }
}
