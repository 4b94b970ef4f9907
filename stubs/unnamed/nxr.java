package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for gRPC's MetricRecorder (obfuscated name nxr, as its callers write it): counts each
 * instrument's records by their labels.
 */
public final class nxr {
    final Map<List<Object>, Long> counts = new HashMap<>();

    /** Adds one to the counter. */
    public void a(nyf instrument, jxb labels, jxb optionalLabels) {
        counts.merge(List.of(instrument, labels, optionalLabels), 1L, Long::sum);
    }

    /** Adds one to the counter (the second kind of record). */
    public void b(nyf instrument, jxb labels, jxb optionalLabels) {
        a(instrument, labels, optionalLabels);
    }
}
