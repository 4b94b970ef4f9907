// Stand-in for AndroidX camera pipe's range builder (the maker's library): the smallest range that
// holds every range added.
package unnamed;

import android.util.Range;

public final class RangeBuilder {
    private Range<Integer> range;

    public void addRange(Range<Integer> added) {
        range = range == null ? added : range.extend(added);
    }

    public RangeBuilder build() {
        RangeBuilder built = new RangeBuilder();
        built.range = range;
        return built;
    }

    public Range<Integer> range() {
        return range;
    }
}
