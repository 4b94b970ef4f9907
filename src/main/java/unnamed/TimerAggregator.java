package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Gathers timing samples by key and keeps the events that report them.
 */
public final class TimerAggregator {
    /** The samples not yet reported, by key: jyt of name to samples. */
    public final Map<Object, jyt> pendingTimings = new HashMap<>();
    final List<Object> recorded = new ArrayList<>();

    /** The sample at the given percentile of a sorted list (nearest rank). */
    public static long percentile(List list, double percent) {
        int rank = (int) Math.ceil(percent / 100.0 * list.size());
        return (Long) list.get(Math.max(rank - 1, 0));
    }

    public void record(Object event, MetricKey key) {
        recorded.add(event);
    }
}
