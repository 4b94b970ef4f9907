// Stand-in for CameraX's CameraSelector (obfuscated as aiw): its filters, applied in order.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class aiw {
    private final LinkedHashSet<ais> filters;

    aiw(LinkedHashSet<ais> filters) {
        this.filters = filters;
    }

    List filter(List cameras) {
        List kept = new ArrayList<>(cameras);
        for (ais filter : filters) {
            kept = filter.b(kept);
        }
        return kept;
    }
}
