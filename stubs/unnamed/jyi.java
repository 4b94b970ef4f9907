// Stand-in for Guava: the iterable that Iterables.transform gives (obfuscated name jyi).
package unnamed;

import java.util.Iterator;
import java.util.function.Function;

public final class jyi implements Iterable<Object> {
    private final Iterable<?> source;
    private final Function function;

    public jyi(Iterable<?> source, Function function) {
        this.source = source;
        this.function = function;
    }

    @Override
    public Iterator<Object> iterator() {
        Iterator<?> iterator = source.iterator();
        // remove() throws UnsupportedOperationException here, while Guava's transformed iterator
        // removes from the source.
        return new Iterator<Object>() {
            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public Object next() {
                return function.apply(iterator.next());
            }
        };
    }
}
