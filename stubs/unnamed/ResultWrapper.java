// Stand-in for Guava's Iterables: a view of each element mapped by a function.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class ResultWrapper {
    private ResultWrapper() {
    }

    public static <F, T> Iterable<T> transform(Iterable<F> elements, Function<? super F, ? extends T> function) {
        List<T> mapped = new ArrayList<>();
        for (F element : elements) {
            mapped.add(function.apply(element));
        }
        return mapped;
    }
}
