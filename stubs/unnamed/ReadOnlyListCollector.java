// Stand-in for Guava: the collector to an ImmutableList (ImmutableList.toImmutableList()).
package unnamed;

import java.util.stream.Collector;
import java.util.stream.Collectors;

public final class ReadOnlyListCollector {
    public static final Collector<Object, ?, ImmutableList<Object>> INSTANCE =
        Collectors.collectingAndThen(Collectors.toList(), list -> ImmutableList.copyOf(list.toArray()));

    private ReadOnlyListCollector() {
    }
}
